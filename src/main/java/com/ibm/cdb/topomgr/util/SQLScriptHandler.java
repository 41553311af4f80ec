package com.ibm.cdb.topomgr.util;

import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.LoginProfile;
import com.seldelor.securitymgr.client.SessionTimeoutException;
import com.seldelor.securitymgr.client.UserManager;
import com.ibm.cdb.topomgr.OALSecurityServiceLocator;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Options;

/**
 * Methods in this class are used by the SQLQuery and SQLUpdate classes. They allow to authenticate the user, create db connection and 
 * show help and error messages.   
 */
public class SQLScriptHandler {
	/**
	 * Process exit codes. Every value other than RETCODE_OK marks a failure that ended the program
	 * through fail or showHelp.
	 */
	final static int RETCODE_OK = 0;
	final static int RETCODE_CMDLINE_ERR = -1;
	final static int RETCODE_SERVICENOTREADY = -2;
	final static int RETCODE_WRONGCREDENTIALS = -3;
	final static int RETCODE_MISCERROR = -4;
	final static int RETCODE_FILEREADERROR = -5;
	final static int RETCODE_DBCONNCTIONERROR = -6;

	/**
	 * This method checks if the specified login and password can be accepted by oal-security component. Will FAIL (exit) the program if the 
	 * specified user will not be allowed to login for any reason. 
	 */
	static LoginProfile logUser(String user, String pass)
	{
		try {
			UserManager usrmgr = OALSecurityServiceLocator
					.getReadyUserManager();
			return usrmgr.login(user, pass);

		}catch (IllegalStateException ise) { // may be thrown by *Ready methods in case of unsatisfied preconditions
			fail(RETCODE_SERVICENOTREADY, "SQLScriptHandler.E.0");
		} catch (AuthorizationException ae) {
			fail(RETCODE_WRONGCREDENTIALS, "SQLScriptHandler.E.1");
		} catch (RemoteException re) {
			fail(RETCODE_MISCERROR, "SQLScriptHandler.E.3", re.getMessage());
		}
		// Reached only if fail returns, which it does not, since it calls System.exit.
		return null;
	}
	
	/**
	 * This method checks if the specified login is allowed to perform operations specified by set of permissions. 
	 * Will FAIL (exit) the program if the user is not authorized for any one of the permissions
	 */
	static void checkPermissions(LoginProfile profile, String[] perms)
	{
		
		try{
			com.seldelor.securitymgr.client.SecurityManager mgr = OALSecurityServiceLocator.getReadySecurityManager();
			// The result list is read in the same order as perms, so perms[i] names the permission
			// that was refused.
			List list = mgr.authorize(profile.getSession(), perms);
			for (int i = 0; i < list.size(); i++) {
				boolean permGranted = (Boolean)list.get(i);
				if (!permGranted) {
					fail(RETCODE_WRONGCREDENTIALS, "SQLScriptHandler.E.2", perms[i]);
				}
			}
		}catch (IllegalStateException ise) { // may be thrown by *Ready methods in case of unsatisfied preconditions
			fail(RETCODE_SERVICENOTREADY, "SQLScriptHandler.E.0");
		} catch (AuthorizationException ae) {
			fail(RETCODE_WRONGCREDENTIALS, "SQLScriptHandler.E.1");
		} catch (RemoteException re) {
			fail(RETCODE_MISCERROR, "SQLScriptHandler.E.3", re.getMessage());
		} catch (SessionTimeoutException ste) {
			fail(RETCODE_MISCERROR, "SQLScriptHandler.E.3", ste.getMessage());
		}
	}

	
	/**
	 * This method shows the help message and exits the program
	 */
	static void showHelp(String cmdSyntax, Options options){
		HelpFormatter formatter = new HelpFormatter();
		formatter.printHelp(cmdSyntax, "", options, "");
		// The help text is shown only for command-line errors, so this always exits with the
		// command-line error code.
		System.exit(RETCODE_CMDLINE_ERR);
	
	}

	/**
	 * This method shows the error message and exits the program
	 */
	static void fail(int retCode, String msgKey){
		System.out.println(TopomgrLocalizedMessages.getString(msgKey));
		System.exit(retCode);
	}
	
	/**
	 * Fill specified parameters in error message, then show it and exit the program
	 */
	static void fail(int retCode, String msgKey, Object ... parms){
		System.out.println(TopomgrLocalizedMessages.getFormattedString(msgKey, parms));
		System.exit(retCode);
	}
	
	/**
	 * Loading the driver class by name lets it register with JDBC before the connection is
	 * requested. A missing driver exits with the connection error code.
	 */
	static Connection getConnection(String driver, String url, String user, String password) {
		
		try {
			Class.forName(driver);
		} catch (ClassNotFoundException e) {
			fail(RETCODE_DBCONNCTIONERROR, "SQLScriptHandler.E.4", e.getClass().getName() + ':' + e.getMessage());
		}
		return CommonDriverManager.getConnection(url, user, password);

	}
}
