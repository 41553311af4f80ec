/*
 * Runs one discovery-access-entry command given on the command line against a server reached
 * through the client API, then exits. parse reads the global options (user, password, host, port,
 * help), splits off the command word, and logs in. Logging in fills three static fields that the
 * per-command methods share. parse then sends the remaining arguments to one parseX method, which
 * builds its own option parser and makes one API call. Whatever happens, parse's finally block
 * closes the API, session and connection in that order. main runs ApiFactory post-processing only
 * when parse reports success, and exits with status 1 otherwise.
 */
package com.seldelor.proxy.api.client.test;

import com.seldelor.discover.manager.DiscoveryAccessEntry;
import com.seldelor.discover.manager.DiscoveryInProgressException;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.xml.TransformationException;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.CMDBApi;
import com.seldelor.proxy.api.client.PasswordField;
import com.ibm.cdb.api.ApiFactory;

import jargs.gnu.CmdLineParser;
import jargs.gnu.CmdLineParser.IllegalOptionValueException;
import jargs.gnu.CmdLineParser.Option;
import jargs.gnu.CmdLineParser.UnknownOptionException;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The command line interface for the API. Command arguments are passed into this command, the executes each API operation.
 *
 */
public class AclCLI {

    /**
     * Command API created from sess_ in login. Every parseX method calls it, so login must run
     * before dispatch. parse's finally closes it first, before the session it came from.
     */
    private static CMDBApi API;
    /**
     * Connection opened in login. parse's finally closes it last, after the session built on it.
     * It is closed even when getSession fails and sess_ and API stay null.
     */
    private static ApiConnection conn_;
    /**
     * Session built from conn_ with the given credentials. It produces API, and parse closes it
     * between API and conn_.
     */
    private static ApiSession sess_;

    /**
     * Prints the full syntax summary to standard output. parse calls it after every failure and
     * help calls it first, so any error message on standard error is followed by this text.
     */
    private static void usage() {
        System.out.println("Usage: acl.sh OPTIONS COMMAND COMMAND-PARAMETERS\n" +
            "Execute an API command\n" + "OPTIONS:\n" + "  Mandatory:\n" + "  -u, --user <user to run the API command as>\n" +
            "  -p, --password <password that authenticates this user>\n" + "  Optional:\n" +
            "  -H, --host <host the Confignia server is installed on, defaults to localhost>\n" +
            "  -P, --port <port the Confignia server is listening on, defaults to 9433>\n\n" + "COMMAND:\n" +
            "  getall: Get all discovery access entries and dump the contents\n" +
            "  get: Get the discovery access entry and dump the contents\n" +
            "  update: Update the discovery access entry. If there is no existing entry, create a new entry.\n" +
            "  verify: Verify that the specified property values matches the existing discovery access entry\n" +
            "  delete: Delete the discovery access entry\n\n" + "COMMAND-PARAMETERS:\n" + "  getall\n" +
            "  get <-n, --name <entry name>> <-a, --authclassname <auth class name>>\n" +
            "  update <-n, --name <entry name>> <-a, --authclassname <auth class name>> [<-p, --properties <properties>]\n" +
            "          (properties format is <property<=\"<value>\",property<=\"<value>\",..>)\n" +
            "          (note: specify the file name for \"truststorefilecontents\" and \"keystorefilecontents\")\n" +
            "  verify <-n, --name <entry name>> <-a, --authclassname <auth class name>> [<-p, --properties <properties>]\n" +
            "          (properties format is <property<=\"<value>\",property<=\"<value>\",..>)\n" +
            "  delete <-n, --name <entry name>> <-a, --authclassname <auth class name>>\n" +
            "  (NOTE: type \"acl.sh -h\" to see the help for the auth class name and properties.)\n" + "EXAMPLES:\n" +
            "  acl.sh -H localhost -u user -p pass getall\n" + "  acl.sh -H localhost -u user -p pass get -n user -a HostAuth\n" +
            "  acl.sh -H localhost -u user -p pass update -n user -a WebSphareAuth -p scopename=\"test\",order=\"1\"," +
            "truststorefilecontents=\"/tmp/truststore\",truststorepassphrase=\"pass\"\n" +
            "  acl.sh -H localhost -u user -p pass verify -n user -a WindowsHostAuth -p password=\"pass\"\n" +
            "  acl.sh -H localhost -u user -p pass delete -n user -a WebLogicAuth\n");
    }

    /**
     * Reached only through -h/--help, which parse handles before any login, so nothing connects to
     * a server. The property names and per-class read/write/verify lists are printed text only.
     * parseUpdate and parseVerify pass any key through without checking it against these lists.
     */
    private static void help() {
        usage();
        System.out.println("\nREFERENCE:\n" + "\n" +

            "The following shows the available property names. \n" + "\n" +

            "  \"order\"                   (int)    - The order of the discovery access entry in the access list \n" +
            "  \"scopename\"               (String) - The scope name in which the discovery access entry is used \n" +
            "  \"username\"                (String) - The user name \n" + "  \"password\"                (String) - The password \n" +
            "  \"communitystring\"         (String) - The community string for SNMP \n" +
            "  \"authtype\"                (String) - The authentication type: \"authType_default\", \"authType_password\", or \"authType_pki\" \n" +
            "  \"enablepassword\"          (String) - The enabled password for 2-stage \"enable\" login of Cisco devices \n" +
            "  \"authprotocol\"            (String) - The authentication protocol of SNMP v3 enabled equipments: \"None\", \"MD5\" or \"SHA\" \n" +
            "  \"privpassword\"            (String) - The password used for PRIV mode of SNMP v3 enabled equipments \n" +
            "  \"clientid\"                (String) - The client ID for SAP CCMS \n" +
            "  \"truststorefilecontents\"  (byte[]) - The byte array of the trust store file contents \n" +
            "  \"truststorepassphrase\"    (String) - The trust store pass phrase \n" +
            "  \"keystorefilecontents\"    (byte[]) - The byte array of the key store file contents \n" +
            "  \"keystorepassphrase\"      (String) - The key store pass phrase \n" + "\n" +

            "The following shows the available auth class names. The read property can be available for \"getall\" and \"get\" command. " +
            "The write property can be available for \"update\" command. The verify property can be available for \"verify\" command. \n" + "\n" +

            "  \"com.seldelor.platform.security.auth.HostAuth\" - The auth class for the computer system with the authentication type.\n" +
            "    \"order\"                   (read/write/verify)\n" +
            "    \"scopename\"               (read/write/verify)\n" +
            "    \"username\"                (read/write/verify)\n" +
            "    \"password\"                (write/verify)\n" +
            "    \"authtype\"                (read/write/verify)\n" + "\n" +

            "  \"com.seldelor.platform.security.auth.LdapAuth\" - The auth class for the LDAP server.\n" +
            "    \"order\"                   (read/write/verify)\n" +
            "    \"scopename\"               (read/write/verify)\n" +
            "    \"username\"                (read/write/verify)\n" +
            "    \"password\"                (write/verify)\n" + "\n" +

            "  \"com.seldelor.platform.security.auth.SnmpAuth\" - The auth class for the SNMP enabled equipment.\n" +
            "    \"order\"                   (read/write/verify)\n" +
            "    \"scopename\"               (read/write/verify)\n" +
            "  \"communitystring\"         (write/verify)\n" + "\n" +

            "  \"com.seldelor.platform.security.auth.WeblogicAuth\" - The auth class for the WebLogic Server.\n" +
            "    \"order\"                   (read/write/verify)\n" +
            "    \"scopename\"               (read/write/verify)\n" +
            "    \"username\"                (read/write/verify)\n" +
            "    \"password\"                (write/verify)\n" + "\n" +

            "  \"com.seldelor.platform.security.auth.CiscoAuth\" - The auth class for the Cisco IOS/CatOS.\n" +
            "    \"order\"                   (read/write/verify)\n" +
            "    \"scopename\"               (read/write/verify)\n" +
            "    \"username\"                (read/write/verify)\n" +
            "    \"password\"                (write/verify)\n" +
            "    \"enablepassword\"          (write/verify)\n" + "\n" +

            "  \"com.seldelor.platform.security.auth.OracleAuth\" - The auth class for the Oracle.\n" +
            "    \"order\"                   (read/write/verify)\n" +
            "    \"scopename\"               (read/write/verify)\n" +
            "    \"username\"                (read/write/verify)\n" +
            "    \"password\"                (write/verify)\n" + "\n" +

            "  \"com.seldelor.platform.security.auth.SybaseAuth\" - The auth class for the Sybase.\n" +
            "    \"order\"                   (read/write/verify)\n" +
            "    \"scopename\"               (read/write/verify)\n" +
            "    \"username\"                (read/write/verify)\n" +
            "    \"password\"                (write/verify)\n" + "\n" +

            "  \"com.seldelor.platform.security.auth.Db2Auth\" - The auth class for the DB2.\n" +
            "    \"order\"                   (read/write/verify)\n" +
            "    \"scopename\"               (read/write/verify)\n" +
            "    \"username\"                (read/write/verify)\n" +
            "    \"password\"                (write/verify)\n" + "\n" +

            "  \"com.seldelor.platform.security.auth.WebSphereAuth\" - The auth class for the WebSphere Application Server.\n" +
            "    \"order\"                   (read/write/verify)\n" +
            "    \"scopename\"               (read/write/verify)\n" +
            "    \"username\"                (read/write/verify)\n" +
            "    \"password\"                (write/verify)\n" +
            "    \"truststorefilecontents\"  (write/verify)\n" +
            "    \"truststorepassphrase\"    (write/verify)\n" +
            "    \"keystorefilecontents\"    (write/verify)\n" +
            "    \"keystorepassphrase\"      (write/verify)\n" + "\n" +

            "  \"com.seldelor.platform.security.auth.SqlServerAuth\" - The auth class for the Microsoft SQL Server.\n" +
            "    \"order\"                   (read/write/verify)\n" +
            "    \"scopename\"               (read/write/verify)\n" +
            "    \"username\"                (read/write/verify)\n" +
            "    \"password\"                (write/verify)\n" + "\n" +

            "  \"com.seldelor.platform.security.auth.DominoServerAuth\" - The auth class for the Lotus Domino.\n" +
            "    \"order\"                   (read/write/verify)\n" +
            "    \"scopename\"               (read/write/verify)\n" +
            "    \"username\"                (read/write/verify)\n" +
            "    \"password\"                (write/verify)\n" + "\n" +

            "  \"com.seldelor.platform.security.auth.JBossAuth\" - The auth class for the JBoss.\n" +
            "    \"order\"                   (read/write/verify)\n" +
            "    \"scopename\"               (read/write/verify)\n" +
            "    \"username\"                (read/write/verify)\n" +
            "    \"password\"                (write/verify)\n" + "\n" +

            "  \"com.seldelor.platform.security.auth.CiscoWorksAuth\" - The auth class for the CiscoWorks.\n" +
            "    \"order\"                   (read/write/verify)\n" +
            "    \"scopename\"               (read/write/verify)\n" +
            "    \"username\"                (read/write/verify)\n" +
            "    \"password\"                (write/verify)\n" + "\n" +

            "  \"com.seldelor.platform.security.auth.WindowsHostAuth\" - The auth class for the Microsoft Windows.\n" +
            "    \"order\"                   (read/write/verify)\n" +
            "    \"scopename\"               (read/write/verify)\n" +
            "    \"username\"                (read/write/verify)\n" +
            "    \"password\"                (write/verify)\n" +
            "    \"authtype\"                (read/write/verify)\n" + "\n" +

            "  \"com.seldelor.platform.security.auth.OracleAppAuth\" - The auth class for the Oracle Application Server.\n" +
            "    \"order\"                   (read/write/verify)\n" +
            "    \"scopename\"               (read/write/verify)\n" +
            "    \"username\"                (read/write/verify)\n" +
            "    \"password\"                (write/verify)\n" + "\n" +

            "  \"com.seldelor.platform.security.auth.SLDServerAuth\" - The auth class for the SAP SLD.\n" +
            "    \"order\"                   (read/write/verify)\n" +
            "    \"scopename\"               (read/write/verify)\n" +
            "    \"username\"                (read/write/verify)\n" +
            "    \"password\"                (write/verify)\n" + "\n" +

            "  \"com.seldelor.platform.security.auth.CCMSServerAuth\" - The auth class for the SAP CCMS.\n" +
            "    \"order\"                   (read/write/verify)\n" +
            "    \"scopename\"               (read/write/verify)\n" +
            "    \"username\"                (read/write/verify)\n" +
            "    \"password\"                (write/verify)\n" +
            "    \"clientid\"                (read/write/verify)\n" + "\n" +

            "  \"com.seldelor.platform.security.auth.MQServerAuth\" - The auth class for the WebSphere MQ.\n" +
            "    \"order\"                   (read/write/verify)\n" +
            "    \"scopename\"               (read/write/verify)\n" +
            "    \"username\"                (read/write/verify)\n" +
            "    \"password\"                (write/verify)\n" + "\n" +

            "  \"com.seldelor.platform.security.auth.SnmpV3Auth\" - The auth class for the SNMP v3 enabled equipment.\n" +
            "    \"order\"                   (read/write/verify)\n" +
            "    \"scopename\"               (read/write/verify)\n" +
            "    \"username\"                (read/write/verify)\n" +
            "    \"password\"                (write/verify)\n" +
            "    \"authprotocol\"            (read/write/verify)\n" +
            "    \"privpassword\"            (write/verify)\n" + "\n" +

            "  \"com.seldelor.platform.security.auth.ExchangeServerAuth\" - The auth class for the Microsoft Exchange.\n" +
            "    \"order\"                   (read/write/verify)\n" +
            "    \"scopename\"               (read/write/verify)\n" +
            "    \"username\"                (read/write/verify)\n" +
            "    \"password\"                (write/verify)\n" + "\n" +

            "  \"com.seldelor.platform.security.auth.EMCViprSRMAuth\" - The auth class for the EMC ViPR SRM.\n" +
            "    \"order\"                   (read/write/verify)\n" +
            "    \"scopename\"               (read/write/verify)\n" +
            "    \"username\"                (read/write/verify)\n" +
            "    \"password\"                (write/verify)\n" + "\n" +

            "When a new auth class is added by the pluggable sensor, the auth class name and its properties will be available by the API. " +
            "Contact the owner of the pluggalbe sensor to get more information. \n");
    }

    /**
     * Opens the connection, creates the session with the user's credentials, and derives the
     * command API from it. The three statics are filled in that order, each from the previous one.
     * Any ApiException leaves the later fields null for parse's finally to skip.
     */
    private static void login(String user, String password, String host, Integer port) throws ApiException {
        // Without -H, the host comes from Props.getRmiBindHostname() rather than a literal
        // default.
        if (host == null) {
            host = Props.getRmiBindHostname();
        }
        // -P is parsed as an Integer, so null means the option was absent; -1 is then passed and
        // getApiConnection picks the port.
        if (port != null) {
            conn_ = ApiFactory.getInstance().getApiConnection(host, port, null, false);
        } else {
            conn_ = ApiFactory.getInstance().getApiConnection(host, -1, null, false);
        }
        sess_ = ApiFactory.getInstance().getSession(conn_, user, password, 0L);
        API = sess_.createCMDBApi();
    }

    /**
     * Declares no options, so parsing the command arguments only rejects a stray option with
     * UnknownOptionException. It then prints every entry the server returns through debugPrint. A
     * null array prints nothing.
     */
    private static void parseGetAll(String[] args) throws IllegalArgumentException, ApiException, DiscoveryInProgressException,
        IllegalOptionValueException, UnknownOptionException, TransformationException {
        CmdLineParser parser = new CmdLineParser();
        parser.parse(args);

        DiscoveryAccessEntry[] entries = API.getAllDiscoveryAccessEntries();
        if (entries != null) {
            for (DiscoveryAccessEntry entry : entries) {
                entry.debugPrint();
            }
        }
    }

    /**
     * Fetches one entry by auth class name and entry name. Neither option goes through
     * requireOption. If -a is absent, authclassnameValue is null, startsWith throws, and parse
     * reports the exception through its catch block.
     */
    private static void parseGet(String[] args) throws IllegalArgumentException, ApiException, DiscoveryInProgressException,
        IllegalOptionValueException, UnknownOptionException, TransformationException {
        CmdLineParser parser = new CmdLineParser();
        Option nameOpt = parser.addStringOption('n', "name");
        Option authclassnameOpt = parser.addStringOption('a', "authclassname");
        parser.parse(args);

        String nameValue = (String) parser.getOptionValue(nameOpt);
        String authclassnameValue = (String) parser.getOptionValue(authclassnameOpt);
        // Short class names are expanded into the standard auth package. For example, "HostAuth"
        // becomes "com.seldelor.platform.security.auth.HostAuth". A name already beginning with
        // "com." is used as given, which lets classes from other packages be named in full.
        if (!authclassnameValue.startsWith("com.")) {
            authclassnameValue = "com.seldelor.platform.security.auth." + authclassnameValue;
        }

        // When the API returns null, nothing at all is printed, so the command ends silently.
        DiscoveryAccessEntry entry = API.getDiscoveryAccessEntry(authclassnameValue, nameValue);
        if (entry != null) {
            entry.debugPrint();
        }
    }

    /**
     * Builds an entry from -n, -a and optional -p pairs, sends the whole object in one update
     * call, and prints what the server returns. The -p text is a comma-separated list of key=value
     * pairs; values may be wrapped in double quotes.
     */
    private static void parseUpdate(String[] args) throws IllegalArgumentException, ApiException, DiscoveryInProgressException,
        IllegalOptionValueException, UnknownOptionException, TransformationException {
        CmdLineParser parser = new CmdLineParser();
        Option nameOpt = parser.addStringOption('n', "name");
        Option authclassnameOpt = parser.addStringOption('a', "authclassname");
        Option propertiesOpt = parser.addStringOption('p', "properties");
        parser.parse(args);

        String nameValue = (String) parser.getOptionValue(nameOpt);
        String authclassnameValue = (String) parser.getOptionValue(authclassnameOpt);
        // Same short-name expansion as in parseGet: "WebSphereAuth" gains the auth package prefix,
        // while any name starting with "com." is kept as given.
        if (!authclassnameValue.startsWith("com.")) {
            authclassnameValue = "com.seldelor.platform.security.auth." + authclassnameValue;
        }
        String propertiesValue = (String) parser.getOptionValue(propertiesOpt);

        // The entry starts with only its class name and name. Properties not given with -p are
        // simply not set on it.
        DiscoveryAccessEntry entry = new DiscoveryAccessEntry(authclassnameValue, nameValue);

        if (null != propertiesValue) {
            // Commas with any surrounding spaces separate pairs. For example, scopename="test" ,
            // order = "1" splits into scopename="test" and order = "1".
            String[] properties = propertiesValue.split(" *, *");
            for (String property : properties) {
                // A pair with no '=' at all is refused here, before splitting, so a lone word
                // never becomes a key with a null value.
                if (0 > property.indexOf("=")) {
                    throw new IllegalArgumentException("The property is invalid: " + property);
                }
                // Spaces around '=' are absorbed by the pattern: order = "1" gives ["order",
                // "\"1\""]. Only the first two parts are used later.
                String[] values = property.split(" *= *");

                // Keys are trimmed and lower-cased, so "Order" and " ORDER" both match the checks
                // below and are stored as "order".
                String key = values[0].trim().toLowerCase();
                // A pair such as ="x" splits into ["", "\"x\""], leaving an empty key, which is
                // rejected here.
                if (0 == key.length()) {
                    throw new IllegalArgumentException("The property key is invalid: " + property);
                }

                // String.split drops trailing empty strings, so "password=" yields a single
                // element and the value stays null.
                String value = null;
                if (1 < values.length) {
                    // Strips any run of leading and trailing double quotes and keeps inner ones.
                    // For example, "\"pass\"" becomes pass, and "\"a\"b\"" becomes a"b.
                    value = values[1].replaceAll("^\"*", "").replaceAll("\"*$", "");
                }
                System.out.println(key);
                // order is stored as an Integer: order="1" becomes 1. A non-numeric or missing
                // value makes Integer.valueOf throw NumberFormatException, which parse reports.
                if ("order".equals(key)) {
                    entry.setProperty(key, Integer.valueOf(value));
                } else if ("truststorefilecontents".equals(key) || "keystorefilecontents".equals(key)) {
                    try {
                        FileInputStream fis = new FileInputStream(value);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] ba = new byte[1024];
                        int len;
                        // read returns up to 1024 bytes, or -1 at end of file. For example, a
                        // 2500-byte file is copied as 1024, 1024 and 452 bytes, and the next read
                        // returns -1.
                        while (-1 != (len = fis.read(ba, 0, 1024))) {
                            baos.write(ba, 0, len);
                        }
                        entry.setProperty(key, baos.toByteArray());
                    } catch (FileNotFoundException fnfe) {
                        throw new IllegalArgumentException("The file is not found: " + property);
                    } catch (IOException ioe) {
                        throw new IllegalArgumentException("The contents of the file can not be read: " + property);
                    }
                } else {
                    // Every other key is stored as a String, or as null when nothing followed '='.
                    entry.setProperty(key, value);
                }
            }
        }

        // The server's returned entry replaces the local one, so debugPrint shows the stored
        // result, not the input.
        entry = API.updateDiscoveryAccessEntry(entry);
        if (entry != null) {
            entry.debugPrint();
        }
    }

    /**
     * Parses -n, -a and -p exactly as parseUpdate does. It then asks the server whether the given
     * properties match the stored entry and prints the boolean result. It does not echo each key
     * as parseUpdate does.
     */
    private static void parseVerify(String[] args) throws IllegalArgumentException, ApiException, DiscoveryInProgressException,
        IllegalOptionValueException, UnknownOptionException, TransformationException {
        CmdLineParser parser = new CmdLineParser();
        Option nameOpt = parser.addStringOption('n', "name");
        Option authclassnameOpt = parser.addStringOption('a', "authclassname");
        Option propertiesOpt = parser.addStringOption('p', "properties");
        parser.parse(args);

        String nameValue = (String) parser.getOptionValue(nameOpt);
        String authclassnameValue = (String) parser.getOptionValue(authclassnameOpt);
        if (!authclassnameValue.startsWith("com.")) {
            authclassnameValue = "com.seldelor.platform.security.auth." + authclassnameValue;
        }
        String propertiesValue = (String) parser.getOptionValue(propertiesOpt);

        // verifyDiscoveryAccessEntry receives only the properties supplied with -p, on an entry
        // built from name and class alone.
        DiscoveryAccessEntry entry = new DiscoveryAccessEntry(authclassnameValue, nameValue);

        if (null != propertiesValue) {
            // Same pair splitting as parseUpdate: commas, then '=', with surrounding spaces
            // ignored.
            String[] properties = propertiesValue.split(" *, *");
            for (String property : properties) {
                if (0 > property.indexOf("=")) {
                    throw new IllegalArgumentException("The property is invalid: " + property);
                }
                String[] values = property.split(" *= *");

                String key = values[0].trim().toLowerCase();
                if (0 == key.length()) {
                    throw new IllegalArgumentException("The property key is invalid: " + property);
                }

                String value = null;
                if (1 < values.length) {
                    value = values[1].replaceAll("^\"*", "").replaceAll("\"*$", "");
                }
                // Value typing matches parseUpdate: Integer for order, file bytes for the two
                // store keys, and a String for every other key.
                if ("order".equals(key)) {
                    entry.setProperty(key, Integer.valueOf(value));
                } else if ("truststorefilecontents".equals(key) || "keystorefilecontents".equals(key)) {
                    // Reads the named file fully in 1024-byte chunks so the bytes can be set on
                    // the entry, as in parseUpdate.
                    try {
                        FileInputStream fis = new FileInputStream(value);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] ba = new byte[1024];
                        int len;
                        while (-1 != (len = fis.read(ba, 0, 1024))) {
                            baos.write(ba, 0, len);
                        }
                        entry.setProperty(key, baos.toByteArray());
                    } catch (FileNotFoundException fnfe) {
                        throw new IllegalArgumentException("The file is not found: " + property);
                    } catch (IOException ioe) {
                        throw new IllegalArgumentException("The contents of the file can not be read: " + property);
                    }
                } else {
                    entry.setProperty(key, value);
                }
            }
        }

        // Prints "Verify result: true" or "Verify result: false". A failure to verify through an
        // exception instead goes to parse's error path.
        boolean verify = API.verifyDiscoveryAccessEntry(entry);
        System.out.println("Verify result: "+ verify);
    }

    /**
     * Deletes the entry named by -n and -a, after expanding a short class name as the other
     * commands do.
     */
    private static void parseDelete(String[] args) throws IllegalArgumentException, ApiException, DiscoveryInProgressException,
        IllegalOptionValueException, UnknownOptionException, TransformationException {
        CmdLineParser parser = new CmdLineParser();
        Option nameOpt = parser.addStringOption('n', "name");
        Option authclassnameOpt = parser.addStringOption('a', "authclassname");
        parser.parse(args);

        String nameValue = (String) parser.getOptionValue(nameOpt);
        String authclassnameValue = (String) parser.getOptionValue(authclassnameOpt);
        if (!authclassnameValue.startsWith("com.")) {
            authclassnameValue = "com.seldelor.platform.security.auth." + authclassnameValue;
        }

        // The confirmation is printed whenever deleteDiscoveryAccessEntry returns without
        // throwing.
        API.deleteDiscoveryAccessEntry(authclassnameValue, nameValue);
        System.out.println("The entry is deleted");
    }

    /**
     * Returns the parsed value, or throws IllegalArgumentException naming the option's long form
     * when it was not given. parse relies on this exception to decide whether to prompt for a
     * password.
     */
    private static Object requireOption(CmdLineParser parser, Option option) throws IllegalArgumentException {
        Object value = parser.getOptionValue(option);
        if (value == null) {
            throw new IllegalArgumentException("The following keyword is required:" + option.longForm());
        }
        return value;
    }

    /**
     * Returns true when help was shown or a command completed, and false on an unknown command or
     * any Exception. Global options are parsed first. Help short-circuits before any login. Then
     * the command word is taken, the password resolved, login performed, and the command
     * dispatched. The finally block always closes whatever login managed to open.
     */
    static boolean parse(String[] args) {
        CmdLineParser parser = new CmdLineParser();
        try {

            Option userOpt = parser.addStringOption('u', "user");
            Option passwordOpt = parser.addStringOption('p', "password");
            // A boolean option: its value is Boolean.TRUE when present and null when absent, hence
            // the null check below.
            Option helpOpt = parser.addBooleanOption('h', "help");
            Option hostOpt = parser.addStringOption('H', "host");
            // Parsed as an Integer. A non-numeric value throws IllegalOptionValueException, which
            // is caught by the outer handler.
            Option portOpt = parser.addIntegerOption('P', "port");
            parser.parse(args);

            // Help takes priority: it returns before the command check, so "-h" alone succeeds
            // with no command, user or password.
            Boolean helpRequested = (Boolean) parser.getOptionValue(helpOpt);
            if ((helpRequested != null) && helpRequested) {
                help();
                return true;
            }

            // The first non-option argument is the command. The rest become the subcommand's
            // arguments for its own parser.
            String[] remainder = parser.getRemainingArgs();
            if (remainder.length == 0) {
                throw new IllegalArgumentException("No command is specified.");
            }
            String command = remainder[0];
            // For example, remainder ["get", "-n", "user"] gives command "get" and commandArgs
            // ["-n", "user"]. A lone command gives an empty array.
            String[] commandArgs = new String[remainder.length - 1];
            System.arraycopy(remainder, 1, commandArgs, 0, commandArgs.length);

            // The command is checked before this step, so a missing command fails without
            // prompting for a password.
            String password;
            try {
                password = (String) requireOption(parser, passwordOpt);
            } catch (IllegalArgumentException ex) {
                char pwd[] = null;
                try {
                    // Without -p/--password, the password is read from standard input after the
                    // "Password: " prompt. A null result is treated as no input and refused.
                    pwd = PasswordField.getPassword(System.in, "Password: ");
                    if (pwd == null) {
                        throw new IllegalArgumentException("No password is entered. Enter a password.");
                    }
                    password = new String(pwd);
                } catch (IOException ioe) {
                    throw new IllegalArgumentException("An error occurs when the application is reading the password.");
                }
            }

            // The user is required, while host and port may be null, which login replaces with
            // defaults. Login happens before the command word is checked, so an unknown command
            // still connects first.
            login((String) requireOption(parser, userOpt), password, (String) parser.getOptionValue(hostOpt),
                (Integer) parser.getOptionValue(portOpt));

            // Command words are matched exactly and case-sensitively. "GetAll" falls to the else
            // branch and returns false.
            if ("getall".equals(command)) {
                parseGetAll(commandArgs);
            } else if ("get".equals(command)) {
                parseGet(commandArgs);
            } else if ("update".equals(command)) {
                parseUpdate(commandArgs);
            } else if ("verify".equals(command)) {
                parseVerify(commandArgs);
            } else if ("delete".equals(command)) {
                parseDelete(commandArgs);
            } else {
                System.err.println("The arguments are not valid.");
                usage();
                return false;
            }

            return true;
        } catch (Exception e) {
            // Every Exception from option parsing, password entry, login or a subcommand ends
            // here. Only its message is printed, followed by usage, and parse returns false so
            // that main exits with status 1.
            System.err.println("An error occurred: " + e.getMessage());
            usage();
            return false;
        } finally {
            // Closes in reverse creation order. Each field is null-checked because login may have
            // stopped partway, or never run for help. ApiException from closing is discarded so
            // the return value above stands.
            try {
                if (API != null) {
                    API.close();
                }
                if (sess_ != null) {
                    sess_.close();
                }
                if (conn_ != null) {
                    conn_.close();
                }
            } catch (ApiException e) {
            }
        }
    }

    /**
     * Turns parse's result into the process outcome. Success runs ApiFactory post-processing and
     * ends normally; failure exits with status 1.
     */
    public static void main(String[] args) {
        try {
            if (parse(args)) {
                try {
                    // Post-processing runs only after a successful parse. An ApiException from it
                    // is printed but does not change the exit status.
                    ApiFactory.getInstance().postProcess();
                } catch (ApiException e) {
                    e.printStackTrace();
                }
            } else {
                // Covers both an unknown command and any Exception that parse already caught and
                // reported.
                System.exit(1);
            }
        } catch (Throwable t) {
            // parse catches all Exceptions itself, so this catches Errors and unchecked exceptions
            // from post-processing or from closing in parse's finally block.
            System.err.println("An error occurred: " + t);
            t.printStackTrace();
            System.exit(1);
        }
    }
}
