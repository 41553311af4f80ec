/*
 * Applies SQL statements listed one per line in a text file to the main database and then to the
 * archive database. main requires -u, -p and -f, logs the user in and needs the "Update"
 * permission. getSQLs then reads the statements once, and executeBatch runs that same list over a
 * new connection to each database in turn. With -s every statement is printed and prepared but not
 * executed; -q hides the per-statement lines only in a real run.
 */
package com.ibm.cdb.topomgr.util;

import com.seldelor.securitymgr.client.LoginProfile;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import java.util.Vector;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;
import org.apache.commons.cli.UnrecognizedOptionException;

/**
 * This class takes one parameter file and applies all of the SQLs to the database and to the archive database
 * (the parameter file contains multiple SQL statements - one on each line) 
 */
public class SQLUpdate extends SQLScriptHandler {

	private static final TopomgrProps props = TopologyManagerFactory.getProps();
	

	public static void main(String[] args){
		Options options = new Options();
		options.addOption("u", "user", true, TopomgrLocalizedMessages.getString("SQLUpdate.I.1"));
		options.addOption("p", "password", true, TopomgrLocalizedMessages.getString("SQLUpdate.I.2"));
		options.addOption("f", "file", true, TopomgrLocalizedMessages.getString("SQLUpdate.I.3"));
		options.addOption("s", "simulate", false, TopomgrLocalizedMessages.getString("SQLUpdate.I.4"));
		options.addOption("q", "quiet", false, TopomgrLocalizedMessages.getString("SQLUpdate.I.9"));
		
		
		String cmdSyntax = "dbupdate -u <user> -p <password> -f < file> [-s] [-q]";
		String user = null, pass = null;
		String file = null;
		boolean simulate = false;
		boolean quiet = false;
		
		try {
			// Unlike dbquery, no positional argument is taken: every argument goes to the option
			// parser.
			CommandLine line = new PosixParser().parse(options, args, false);
			// Bad if user, password or file missing
			if (!line.hasOption('u') || !line.hasOption('p')|| !line.hasOption('f')) {
							System.out.println(TopomgrLocalizedMessages.getString("SQLUpdate.E.0"));
							showHelp(cmdSyntax, options);
				}
				user = line.getOptionValue('u');
				pass = line.getOptionValue('p');
				file = line.getOptionValue('f');
				if (line.hasOption('s')) {
					simulate = true;
				}
				if (line.hasOption('q')) {
					quiet = true;
				}
			} catch (UnrecognizedOptionException uoe) {
				System.out.println(TopomgrLocalizedMessages.getFormattedString("SQLUpdate.E.5", new String[]{uoe.getOption()}));
				showHelp(cmdSyntax, options);
			} catch (ParseException e) {
				System.out.println(TopomgrLocalizedMessages.getFormattedString("SQLUpdate.E.6", new String[]{e.getMessage()}));
				showHelp(cmdSyntax, options);
			}
		LoginProfile login =logUser(user, pass);
		checkPermissions(login, new String[]{"Update"});
		
		// getSQLs returns null on any read error, which ends the program with
		// RETCODE_FILEREADERROR before either database is touched.
		List<String> sqls = getSQLs(file);
		if (sqls == null) fail(RETCODE_FILEREADERROR, "SQLUpdate.E.7", file);
		
		//update the main database
		Connection conn = getConnection(props.getDbDriver(), props.getDbUrl(), props.getDbUser(), props.getDbPassword());
		executeBatch(sqls, conn, simulate, quiet);
		try{
			if (conn != null) {
				conn.close();
			}
		}catch (SQLException e) {
		}
		
		//update the archive database
		Connection archconn = getConnection(props.getArchiveDbDriver(), props.getArchiveDbUrl(), props.getArchiveDbUser(), props.getArchiveDbPassword());
		executeBatch(sqls, archconn, simulate, quiet);
		try{
			if (archconn != null) {
				archconn.close();
			}
		}catch (SQLException e) {
		}
		
	}
	
	/**
	 * Statements run in list order, and because executeSQL reports its own SQLExceptions, a
	 * failing statement does not stop the rest.
	 */
	private static void executeBatch(List<String> sqls, Connection connection, boolean simulate, boolean quiet) {
		for (String sql : sqls) {
			
			executeSQL(sql, connection, simulate, quiet);
		}
		
	}
	
	/**
	 * A single trailing ";" is stripped and empty lines are skipped, so "delete from t;" gives
	 * "delete from t" and a line holding only ";" is dropped. Text is read in the platform default
	 * charset.
	 */
	private static List<String> getSQLs(String filename) {
		
		List<String> results = new Vector<String>();
		FileInputStream fin = null;
		try {
			fin = new FileInputStream(filename);
			BufferedReader reader=new BufferedReader(new InputStreamReader(fin)); 
			String line;
			while ((line=reader.readLine())!=null){
				if (null!=line && line.endsWith(";")) {
					line = line.substring(0, line.length()-1);
				}
				if (line != null && !line.equals("")) {
					results.add(line);
				}
			}
		} catch(Exception ex){
			System.out.println(ex.getClass().getName()+
			                   ':'+ex.getMessage());
			return null;
		}
		finally {
			try{
				if(fin!=null)
					fin.close();
			}catch(Exception e){}
		}
		return results;
	}

	private static void executeSQL(String sql, Connection conn, boolean simulate, boolean quiet) { 
		PreparedStatement stmt = null;
		try {
			StringBuilder sout = new StringBuilder();
			if (simulate) {
				sout.append("Simulating: ");
			} else {
				sout.append("Executing: ");
			}
			sout.append(sql);
			// Simulated statements are always printed, even with -q.
			if (simulate || !quiet) {
				System.out.println(sout.toString());
			}
			// Preparing happens in both modes, so a SQLException raised while preparing is
			// reported even when simulating; only executeUpdate is skipped.
			stmt = conn.prepareStatement(sql);
			if (!simulate) {
				stmt.executeUpdate();
			}
			
		} catch(SQLException ex){
			System.out.println(TopomgrLocalizedMessages.getFormattedString("SQLUpdate.E.8", new String[]{ex.getMessage()}));
		} finally {
			
			try{
				if(stmt!=null)
					stmt.close();
			}catch(Exception e){}
			
		}
}

}
