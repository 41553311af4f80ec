package com.seldelor.proxy.api.edm.parser;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.AttributeOfNotRelationshipType;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.util.NRSNamingUtility;
import com.seldelor.platform.util.LRUCacheMap;
import com.seldelor.proxy.api.edm.QueryFilter;
import com.seldelor.proxy.api.edm.QueryLiteral;
import com.seldelor.proxy.api.edm.QueryOp;
import com.seldelor.proxy.api.edm.QueryStmt;
import com.seldelor.proxy.api.edm.QueryType;
import com.seldelor.proxy.api.edm.QueryUnary;
import com.seldelor.proxy.api.edm.QueryVar;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.api.server.ApiLookup;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MetaDataHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class will parse a query passed to the parse method.
 * This class does not execute the query it only parses it for a QueryFilter object.
 * The ad-hoc query can be passed as java or sql.  Subsequent calls to the parse method
 * with the same query will return a cached version of the parse sub-tree.
 *
 */
public class QueryParser {

  private static final Logger log_ = LogFactory.getLogger(QueryParser.class);
  final boolean debug = log_.isLoggable(Level.FINE);
  final boolean trace = log_.isLoggable(Level.FINER);

  Lexer lex_;
  Class lastMember_;
  QueryVar arrayMember_;
  Class arrayClass_;
  QueryVar queryVar_;
  private HashMap classMap_ = null;
  private HashMap viewMap_ = null;
  private HashMap domainMap_ = null;
  private boolean anAttribute = false;
  private boolean isOldSyntax = false;
  private boolean checkPersistent = false;

  // Allow concurrent read access, synchronized write access to the model data.
  private final static Lock readLock;
  private final static Lock writeLock;

  private static AtomicReference<List<String>> objectClassList_ = new AtomicReference<List<String>>(); // list of persistent classes
  private static Map<String, ObjectClass> meta_ = null; // value = ObjectClass objects
  /** cache of parsed query stmts */
  static Map<String, QueryStmt> queryCache_ = new LRUCacheMap<String, QueryStmt>(2000);
  
  private long version_ = 0L;


  static {
    ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    readLock = lock.readLock();
    writeLock = lock.writeLock();
  }
  
  /**
   * Constructor
   * @param map  A HashMap of classMaps
   */
  public QueryParser(HashMap map, HashMap vmap, HashMap dmap) {
	  classMap_ = map;
	  viewMap_ = vmap;
	  domainMap_ = dmap;
	  String home = System.getProperty("com.seldelor.home");
	  if (home != null) {
		  GuidAliasing.init(NRSNamingUtility.NRS_NAMING_DIRECTORY);
	  } else {
		  GuidAliasing.init(null);
	  }

      initAllMeta();

      if (trace)
          log_.trace("initAllMeta, size of meta data: " + getObjectList().size() + " classes described.");
  }

  /**
   * Constructor
   * @param map  A HashMap of classMaps
   */
  public QueryParser(HashMap map, HashMap vmap, HashMap dmap, long version) {
	  classMap_ = map;
	  viewMap_ = vmap;
	  domainMap_ = dmap;
	  version_ = version;
	  String home = System.getProperty("com.seldelor.home");
	  if (home != null) {
		  GuidAliasing.init(NRSNamingUtility.NRS_NAMING_DIRECTORY);
	  } else {
		  GuidAliasing.init(null);
	  }

      initAllMeta();

      if (trace)
          log_.trace("initAllMeta, size of meta data: " + getObjectList().size() + " classes described.");
  }

  /**
   * Parses the ad-hoc query and returns the root query
   * node of an expression tree.  You will need to traverse
   * the tree to evaluate the query.  It is recommended you work on this
   * query stmt.
   *
   * @return  QueryStmt  A wrapper for the statement (or statements)
   * @exception QueryException
   *            If the query contains a syntax error then this
   *            exception is thrown.  The client API can tell the caller why
   *            the query was rejected.
   */
  public QueryStmt parse(String str) throws QueryException {
	  if (str == null || str.trim().length() <= 0) {
		  error(ProxyApiLocalizedMessages.getString("QueryParser.E.0"));
	  }

	  if (trace)
		  log_.trace("parsing: " + str);

	  str = forceInstanceOf(str);
	  log_.debug("parsing after forceInstanceOf: " + str);

	  QueryStmt qs = null;
	  // The cache is an LRU map shared by all parsers and is not thread-safe on its own, so every
	  // get and put locks on the map. The key is this parser's version and maps plus the string
	  // after forceInstanceOf, so a query and its rewritten form share one entry.
	  String cacheKey = version_ + ":" + System.identityHashCode(classMap_) + ":"
			  + System.identityHashCode(domainMap_) + ":" + str;
	  synchronized (queryCache_) {
		  qs = queryCache_.get(cacheKey);
	  }
	  // A cache hit returns the same QueryStmt instance given to earlier callers, so callers must
	  // not change the returned tree.
	  if (qs != null) {
		  if (debug)
			  log_.debug("cached parse result: " + qs);
		  return qs;
	  }

	  // The per-parse state (lexer, last member, array context, syntax flags) is reset because one
	  // parser instance is reused across parse calls and a fresh lexer is built for each query.
	  init();
	  lex_ = new Lexer(str);

	  // call sql_stmt, this recursively calls down all of the grammar rules
	  qs = sql_stmt();

	  // The exists rules are checked on the whole where tree before EOF is matched, so a bad
	  // exists expression is reported before any trailing-token error.
	  validateExistsExpr(qs.getWhere_clause());

	  // Requiring EOF rejects trailing text that sql_stmt did not use, e.g. a second statement or
	  // an unclosed clause.
	  match(Token.Type.EOF);

	  if (debug) {
		  log_.debug("parse result: " + qs);
	  }

	  synchronized (queryCache_) {
		  // Only queries that parsed without error are cached, since every error path throws
		  // before this point.
		  queryCache_.put(cacheKey, qs);
	  }
	  return qs;
  }

  private void init() {
	  anAttribute = false;
	  isOldSyntax = false;
	  lex_ = null;
	  lastMember_ = null;
	  arrayMember_ = null;
	  arrayClass_ = null;
  }

  /**
   * Loads the meta data map and the list of persistent class names,
   * unless the list has already been loaded.
   */
  static void initAllMeta() {
	  writeLock.lock();
	  try {
		  // Loading happens once; if the metadata call throws, the list stays null and the next
		  // call tries again. meta_ may then be set while the list is still null.
		  if (objectClassList_.get() == null) {
			  try {
				  List<String> tempObjectClassList_ = new ArrayList<String>();

				  meta_ = MetaDataHelper.getMetaMap();

				  List list = MetaDataHelper.getMetaData();
				  for (int i = 0; i < list.size(); i++) {
					  ObjectClass oc = (ObjectClass) list.get(i);
					  tempObjectClassList_.add(oc.getName());
				  }
				  // The list is published only after it is fully built, so getObjectList never
				  // sees a half-filled list.
				  objectClassList_.set(tempObjectClassList_);
			  }
			  catch (Exception ex) {
				  log_.error(ex.toString(), ex);
			  }
		  }
	  } finally {
		  writeLock.unlock();
	  }
  }

  private List<String> getObjectList()
  {
	  // the write lock cannot be taken while holding the read lock
	  if (objectClassList_.get() == null) {
		  initAllMeta();
	  }
	  readLock.lock();
	  try {
		  return objectClassList_.get();
	  } finally {
		  readLock.unlock();
	  }
  }  

  /**
   * ::= SQL_SELECT dlist SQL_FROM dlist [ SQL_WHERE stmt ]
   * [ FETCH_FIRST NUMERIC ROWS [SQL_ONLY]] [ ORDER_BY order_list ]
   * ::= stmt [ FETCH_FIRST NUMERIC ROWS [SQL_ONLY]] [ ORDER_BY order_list ]
   */
  QueryStmt sql_stmt() throws QueryException {
    if (trace) log_.trace("start sql_stmt");
    ArrayList classname_list = new ArrayList();
    ArrayList<QueryVar> attribs = null;
    HashMap<String, HashSet<String>> attrMap = new HashMap<String, HashSet<String>>();
    HashMap<String, HashSet<String>> exclMap = null;
    ArrayList<QueryVar> exclude_list = null;
    int fetch_first = -1;
    ArrayList<QueryVar> order_by = null;
    QueryFilter qf = null;
    boolean exclude_subclass = false;
    String clsname = null;

    arrayMember_ = null;
    arrayClass_ = null;

    if (lookAhead() == Token.Type.SQL_SELECT) {
      // SQL style query
      if (trace) log_.trace("Inside SQL_SELECT");
      ArrayList<QueryVar> attribute_list = new ArrayList<QueryVar>();

      // anAttribute stays true while the select list is parsed so makeQV accepts names that do not
      // resolve to a class; it is cleared before the FROM list, where every name must resolve.
      anAttribute = true;
      match(Token.Type.SQL_SELECT);
      attribute_list = dlist2();
      // Persistence is checked only for the FROM class list and the old-style query, not for
      // selected attributes.
      checkPersistent = false;
      if (lookAhead() == Token.Type.EXCLUDING) {
        match(Token.Type.EXCLUDING);
        exclMap = new HashMap<String, HashSet<String>>();
        exclude_list = dlist();
        // remove and duplicates from the attribute list if exists in exclude list
        eliminateDuplicates(attribute_list, exclude_list);
      }
      match(Token.Type.SQL_FROM);
      if (lookAhead() == Token.Type.SQL_ONLY) {
        match(Token.Type.SQL_ONLY);
        exclude_subclass = true;
      }
      anAttribute = false;
      checkPersistent = true;
      classname_list = dlist();
      
      // The first FROM class is the context for a select * where clause and for the ORDER BY list.
      clsname = ((QueryVar)classname_list.get(0)).getClassName();
      
      // check that there is nothing much wrong with attributes
      checkAttributes(exclude_list, classname_list, exclMap, true);
      attribs = checkAttributes(attribute_list, classname_list, attrMap, false);
      processExcludes(attrMap, exclMap);
      if (lookAhead() == Token.Type.SQL_WHERE) {
        match(Token.Type.SQL_WHERE);
        // A bare * with no class qualifier means the where clause is evaluated against the first
        // FROM class.
        if (attribute_list.get(0).getVar() != null && attribute_list.get(0).getVar().equals("*")
                && attribute_list.get(0).getClassName() == null) {

          // special case, select * from ...
          qf = expr(clsname, false);
          
        } else {

          // attributes should be tied to classes in the class list
          // for example, select X.Y.Z from X ...

          outerloop:
          for (int i = 0; i < attribute_list.size(); i++) {
            String attrlist_cls = attribute_list.get(i).getClassName();
            for (int j = 0; j < classname_list.size(); j++) {
              String clslist_cls = ((QueryVar) classname_list.get(j)).getClassName();
              // An unqualified attribute ties the where clause to the first FROM class; a
              // qualified one picks the FROM entry with the same class name, and only the first
              // match is used.
              if (attrlist_cls == null) {
                qf = expr(((QueryVar) classname_list.get(j)).getClassName(), false);
                break outerloop;
              }
              if (attrlist_cls.equals(clslist_cls)) {
                qf = expr(clslist_cls, false);
                break outerloop;
              }
            }
          } // for attribute_list

          if (qf == null) {
            // this message is general and ambiguous since both SQL and Java query models
            // can resolve to this place
            error(ProxyApiLocalizedMessages.getString("QueryParser.E.1000"));
          }
        }
      } else {
        // With no where clause the filter holds only the first FROM class name and no condition.
        qf = new QueryFilter(null, null, null, null, ((QueryVar) classname_list.get(0)).getClassName());
      }
    } else {
      // The old syntax is a bare class with an optional parenthesised filter; isOldSyntax lets
      // domain_ident read a leading "domain:" prefix. Both flags are cleared afterwards so later
      // ORDER BY parsing does not inherit them.
      isOldSyntax = true;
      checkPersistent = true;
      qf = stmt(null, null, false);
      checkPersistent = false;
      isOldSyntax = false;
    }

    if (qf == null) {
      error(ProxyApiLocalizedMessages.getString("QueryParser.E.0"));
    }
    if (lookAhead() == Token.Type.FETCH_FIRST) {
      match(Token.Type.FETCH_FIRST);
      Token t = match(Token.Type.NUMERIC);
      // A value too large for an int makes the Integer constructor throw NumberFormatException,
      // which escapes as an unchecked exception, not as a QueryException. -1 means no fetch limit.
      fetch_first = (new Integer(t.getValue())).intValue();
      match(Token.Type.ROWS);
      if (lookAhead() == Token.Type.SQL_ONLY) {
        match(Token.Type.SQL_ONLY);
      }
    }
    if (lookAhead() == Token.Type.ORDER_BY) {
      match(Token.Type.ORDER_BY);
      order_by = order_list(clsname);

      // verify the ordering attributes against the class list
      order_by = checkAttributes(order_by, classname_list.isEmpty() ? null : classname_list, null, false);
    }

    return new QueryStmt(attribs, classname_list, qf, qf.getRoot(), qf.getDomains(),
            exclude_subclass, fetch_first, order_by, attrMap, (exclude_list != null));
  }

  /**
   * ::= domain_ident
   * |  domain_ident LPAREN expr RPAREN
   */
  QueryFilter stmt(Class lastArrayClass, QueryVar qv, boolean isExists) throws QueryException {

    if (trace) log_.trace("start stmt: " + lastArrayClass);

    String clsname = null;

    if (qv == null) {
      qv = domain_ident(null, false, isExists);
    }
    clsname = qv.getClassName();
    // A statement must name a class only; any trailing member means the name did not resolve to a
    // class.
    if (qv.getVar() != null)
      error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.1", new Object[] {clsname, qv.getVar()}));
    Class cls = verifyClass(null, clsname);
    // Inside array brackets the class named must be the exact component class of the array member.
    if (lastArrayClass != null && lastArrayClass != cls)
      error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.2", new Object[] {clsname, getClassName(lastArrayClass)}));
    QueryFilter qf = qv;
    if (lookAhead() == Token.Type.LPAREN) {
      match(Token.Type.LPAREN);
      qf = expr(clsname, isExists);
      // An empty pair of parentheses leaves expr returning null, and the class-only variable is
      // used as the filter.
      if (qf == null) {
        // okay, well, this is allowed
        qf = qv;
      }
      match(Token.Type.RPAREN);
    } else {
      qf = new QueryFilter(null, null, null, null, clsname);
    }
    // Domains always come from the class identifier, even when the filter was built by expr.
    qf.setDomains(qv.getDomains());

    if (trace) {
      log_.trace("stmt: " + qf);
    }

    return qf;
  }

  /**
   * ::= expr1 RELOP_OR expr
   */
  QueryFilter expr(String clsname, boolean isExists) throws QueryException {
    if (trace) log_.trace("start expr: " + clsname);

    QueryFilter qf = expr1(clsname, isExists);
    boolean hasIn = false;
    if (lookAhead() == Token.Type.RELOP_OR) {
      Token t = match(Token.Type.RELOP_OR);
      QueryOp op = t.getOp();
      // OR and AND recurse on the right, so a OR b OR c becomes a OR (b OR c); AND binds tighter
      // because expr1 is parsed inside expr.
      QueryFilter right = expr(clsname, isExists);
      checkOpSemantics(qf, op, right);
      qf = new QueryFilter(null, qf, op, right, clsname);
    }

    if (trace) {
      log_.trace("expr: " + qf);
    }

    return qf;

  }

  /**
   * ::= expr2 RELOP_AND expr1
   */
  QueryFilter expr1(String clsname, boolean isExists) throws QueryException {
    if (trace) log_.trace("start expr: " + clsname);

    QueryFilter qf = expr2(clsname, isExists);
    boolean hasIn = false;
    if (lookAhead() == Token.Type.RELOP_AND) {
      Token t = match(Token.Type.RELOP_AND);
      QueryOp op = t.getOp();
      QueryFilter right = expr1(clsname, isExists);
      checkOpSemantics(qf, op, right);
      qf = new QueryFilter(null, qf, op, right, clsname);
    }

    if (trace) {
      log_.trace("expr1: " + qf);
    }

    return qf;

  }

  /**
   * ::= [ UNOP ] expr3
   */
  QueryFilter expr2(String clsname, boolean isExists) throws QueryException {
    if (trace) log_.trace("start expr2: " + clsname);

    QueryFilter qf = null;
    if (lookAhead() == Token.Type.UNOP) {
      Token t = match(Token.Type.UNOP);
      QueryOp op = t.getOp();
      QueryFilter right = expr3(clsname, isExists);
      checkOpSemantics(null, op, right);
      qf = new QueryUnary(op, right);
    } else {
      qf = expr3(clsname, isExists);
    }

    if (trace) {
      log_.trace("expr2: " + qf);
    }

    return qf;
  }

  /**
   * ::= expr4 [ OP expr3 ]
   */
  QueryFilter expr3(String clsname, boolean isExists) throws QueryException {
    if (trace) log_.trace("start expr3: " + clsname);

    QueryFilter qf = expr4(clsname, isExists);
    if (lookAhead() == Token.Type.OP) {
      Token t = match(Token.Type.OP);
      QueryOp op = t.getOp();
      QueryFilter right = expr3(clsname, isExists);
      checkOpSemantics(qf, op, right);
      qf = new QueryFilter(null, qf, op, right, clsname);
    } else if (lookAhead() == Token.Type.JAVAOP) {
      Token t = match(Token.Type.JAVAOP);
      QueryOp op = t.getOp();
      // The right side of a Java type operator such as instanceof is a type name, not an
      // expression, so it is parsed by type_ident with no semantic check.
      QueryFilter right = type_ident(op);
      qf = new QueryFilter(null, qf, op, right, clsname);
    }

    if (trace) {
      log_.trace("expr3: " + qf);
    }

    return qf;
  }

  /**
   * ::= expr5 [POSTOP]
   * |  expr5 IN LPAREN expr3 [ COMMA expr3 ]... RPAREN
   * |  expr5 NOT_IN LPAREN expr3 [ COMMA expr3 ]... RPAREN
   *
   */
  QueryFilter expr4(String clsname, boolean isExists) throws QueryException {
    if (trace) log_.trace("start expr4: " + clsname);
    QueryFilter qf = expr5(clsname, isExists, false);
    if (lookAhead() == Token.Type.POSTOP) {
      Token t = match(Token.Type.POSTOP);
      QueryOp op = t.getOp();
      qf = new QueryUnary(op, qf);
    } else if (lookAhead() == Token.Type.IN) {
      match(Token.Type.IN);
      qf = in_list(qf, clsname, false);
    } else if (lookAhead() == Token.Type.NOT_IN) {
      match(Token.Type.NOT_IN);
      qf = in_list(qf, clsname, true);
    }
    if (trace) {
      log_.trace("expr4: " + qf);
    }
    return qf;
  }

  /**
   * ::= FUNCTION LPAREN expr RPAREN
   * |  LPAREN expr RPAREN
   * |  stmt
   * |  domain_ident DOT member [QueryNavigation]
   * |  EXISTS LPAREN expr RPAREN
   * |  term
   */
  QueryFilter expr5(String clsname, boolean isExists, boolean forceID)
          throws QueryException {
    if (trace) log_.trace("start expr5: " + clsname);

    Token tok = getToken();
    if (forceID) {
      // treat any token that has a value as an identifier
      if (tok.getValue() == null || tok.getValue().length() == 0)
        error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.22", new Object[] {new Token(Token.Type.ID), tok}));
      tok = new Token(Token.Type.ID, tok.getValue());
    }

    QueryFilter e = null;
    switch (tok.getType()) {
    case ID:
      String id = tok.getValue();
      ungetToken(tok);
      QueryVar qv = domain_ident(clsname, true, isExists);
      // A class name followed by a parenthesis is a nested statement; otherwise the name must
      // resolve to a member of the current class.
      if (lookAhead() == Token.Type.LPAREN) {
        e = stmt(null, qv, isExists);
      } else {
        if (qv.getVar() == null)
          error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.4", new Object[] {qv.getClassName(), clsname}));
        e = qv;
        if (lookAhead() == Token.Type.LBRACKET) {
          QueryFilter qf = opt_array(id);
          try {
            // Operator code 10000 joins an array member with the bracketed filter on its component
            // class; it is also used for exists.
            e = new QueryFilter(null, qv, new QueryOp(10000, getClassName(lastMember_)), qf, clsname);
          } catch (Exception ex) {
            error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.5", new Object[] {ex}));
          }
        }
      }
      break;
    case FUNCTION:
      QueryOp op = tok.getOp();
      match(Token.Type.LPAREN);
      e = expr(clsname, isExists);
      match(Token.Type.RPAREN);
      e = new QueryUnary(op, e);
      break;
    case EXISTS:
      e = exists(clsname);
      break;
    case LPAREN:
      e = expr(clsname, isExists);
      match(Token.Type.RPAREN);
      break;
    case FETCH_FIRST:
    case ORDER_BY:
    case RPAREN:
    	// These tokens end an expression, so they are pushed back and the caller sees a null
    	// expression for them.
    	ungetToken(tok);
		break;
    case WILDID:
    	error( ProxyApiLocalizedMessages.getString("QueryParser.E.3"));
		break;
    case STRING:
    case NUMERIC:
      String str = tok.getValue();
      // The last variable parsed by domain_ident is the one compared with this literal; a numeric
      // literal is rewritten against that member's type, e.g. a guid may be replaced by its master
      // guid.
      QueryVar numQV = getQueryVar();
      if (numQV != null) {
	      if (tok.getType() == Token.Type.NUMERIC) {
	    	  str = numericToString(numQV.getClassName(),numQV.getVar(),str);
	      }
      }
      e = new QueryLiteral(str, (tok.getType() == Token.Type.NUMERIC));
      break;
    default:
    	ungetToken(tok);
    	// Any other token is read again as an identifier, so keywords and operator words can be
    	// used as member names.
    	e = expr5(clsname, isExists, true);
      break;
    }
    if (trace) {
      log_.trace("expr5: " + e);
    }
    return e;
  }

  /**
   * ::= domain_ident
   * | domain_ident DOT ID
   */
  QueryVar domain_ident(String clsname, boolean simp_flag, boolean isExists)
          throws QueryException {
    String var = null;
    String[] domains = null;

    if (trace) log_.trace("start domain_ident: " + clsname + ", simp: " + simp_flag);

    if (isOldSyntax) {
      domains = opt_domain(simp_flag);
    }
    Token tok = match(Token.Type.ID);
    String id = tok.getValue();
    // The dotted name is collected from the token stream first and split again in makeQV, so a.b.c
    // is resolved one part at a time.
    while (id != null) {
      if (var == null) {
        var = id;
      } else {
        var += "." + id;
      }
      id = opt_dotvar();
    }

    QueryVar qv = makeQV(clsname, var, domains, isExists);
    setQueryVar(qv);
    if (trace) {
      log_.trace("domain_ident: " + qv);
    }
    return qv;
  }

  private QueryVar makeQV(String clsname, String ident, String[] domains, boolean isExists)
          throws QueryException {
    String var = null;
    Class cls = null;
    List<String> nonPersistentClass = new ArrayList<String>();

    lastMember_ = null;
    if (clsname != null) {
      cls = verifyClass(null, clsname);
    }

    Class newContext = null;
    String ids[] = ident.split("\\.");
    for (int i = 0; i < ids.length; i++) {
      String id = ids[i];
      if (var == null) {
        var = id;
      } else {
        var += "." + id;
      }

      // Each dotted prefix is tried as a class name first; a prefix such as com.x.Foo that
      // resolves becomes the new context and the member path restarts empty after it.
      Class cls2 = verifyClass(clsname, var);
      if (cls2 != null) {
        // A second class name inside the same path is rejected, so X.y.Z cannot switch context
        // twice.
        if (newContext != null) {
          error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.23", new Object[] {getClassName(cls2), getClassName(cls)}));
        }
        cls = cls2;
        newContext = cls;
        clsname = getClassName(cls);
        var = null;
          if ( checkPersistent && !getObjectList().contains(clsname) ) {
            // report error since class is not persistent
            nonPersistentClass.add(clsname);
            if (debug) {
              log_.debug("The following class is not persistent: " + clsname);
            }
          }
      } else {

        if (cls != null) {
          if (cls.isArray()) {
            // Navigating into an array member is allowed only inside an exists expression.
            if (!isExists) {
              error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.7", new Object[] {getClassName(cls)}));
            }
          }

          try {
        	  // of a non-persistent ModelObject only the guid member is accepted
            if ( checkPersistent && !getObjectList().contains(cls.getName()) ) {
              // A non-persistent class is still accepted when its name contains ModelObject and
              // the member is a Guid, e.g. obj.guid.
              if (cls.getName().lastIndexOf("com.seldelor.platform.model.ModelObject") == -1 ) {
                if (debug) {
                  log_.debug("The following class is not persistent: " + cls.getName());
                }
                nonPersistentClass.add(cls.getName());
              } else if (verifyMember(cls, id) != Guid.class) {
            	  if (debug) {
                      log_.debug("The member of ModelObject is not a Guid.");
            	  }
            	  nonPersistentClass.add(cls.getName());
              }
            }
            cls = verifyMember(cls, id);

			// For a guid on a ModelObject member the ".guid" suffix is dropped from the path, so
			// a.b.guid is stored as a.b.
			if (cls == Guid.class && (lastMember_ != null)
					&& (lastMember_.getName().lastIndexOf(
							"com.seldelor.platform.model.ModelObject") >= 0)) {
				int ii = var.toLowerCase().lastIndexOf(".guid");
				if (ii >= 0) {
					String str = var.substring(0, ii);
					if (var.length() > 0) {
						var = str;
					}
				}
			}
            lastMember_ = cls;
          } catch (QueryException ex) {
            // The error is ignored only if no member was resolved yet and
            // this is not the last id in the query.
            if (lastMember_ != null || i + 1 >= ids.length) {
              throw ex;
            }
            cls = null;
            lastMember_ = null;
          }

          if (cls != null) {
            // Inside exists the array member is recorded and later parts resolve against its
            // component class; a second, different array member in one exists is rejected.
            if (cls.isArray() && isExists) {
              cls = cls.getComponentType();
              QueryVar qv = new QueryVar(domains, clsname, var, lastMember_);
              if (arrayMember_ != null && !arrayMember_.toString().equals(qv.toString())) {
                error(ProxyApiLocalizedMessages.getString("QueryParser.E.1001"));
              }
              arrayMember_ = qv;
              arrayClass_ = cls;
              clsname = getClassName(cls);
              if (i < ids.length) {
                var = null;
              }
            }
          }
        }
      }
    } // for loop

    // All non-persistent classes found in the path are reported together in one message, joined
    // with commas.
    if ( checkPersistent && !nonPersistentClass.isEmpty() ) {
      // report errors for all non persistent classes
      String errorMsg = null;
      for (Iterator iter = nonPersistentClass.iterator(); iter.hasNext();) {
        if ( errorMsg == null) {
          errorMsg = (String) iter.next();
        } else {
          errorMsg += ", " + (String) iter.next();
        }
      }
      error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.26", new Object[] {errorMsg}));
    }
    
    // Outside the select list a name must end in a known class context.
    if (clsname == null && anAttribute == false) {
      if (var == null) {
        error(ProxyApiLocalizedMessages.getString("QueryParser.E.8"));
      } else {
        error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.9", new Object[] {var}));
      }
    }
    
	if (var != null) {
		if ((var.startsWith("parent.") || var.equals("parent"))
				&& clsname != null) {
			// "parent" is qualified with the short name of the class declaring getParent
			String classWithParent = findClassContainingParent(clsname);
			if (classWithParent == null) {
				error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.1", new Object[] {clsname, var}));
			}
			// "parent" is renamed by the class that declares getParent; if Unix declared it,
			// parent.name would become parentUnix.name. Every "parent" in the path is replaced,
			// not only the first.
			var = var.replace("parent", "parent"
					+ classWithParent.substring(classWithParent.lastIndexOf(".") + 1));
		}
	}
    if (trace) {
      log_.trace("domain_ident: var=" + var);
    }

    return new QueryVar(domains, clsname, var, lastMember_);
  }

  private String findClassContainingParent(String className) {
	  String classWithParent = null;
	  // find class with parent in hierarchy
		try {
			// The search goes through the class and its interfaces, depth first, and returns the
			// first one whose own declared methods include getParent. Superclasses are not
			// searched.
			Class currentClass = Class.forName(className);
			boolean found = false;
			try {
				currentClass.getDeclaredMethod("getParent");
				classWithParent = className;
				found = true;
			} catch (Exception e) {
				// parent is not in this class
			}
			if (!found) {
				Class [] interfaces = currentClass.getInterfaces();
				for(int i=0; i< interfaces.length; i++) {
					classWithParent = findClassContainingParent(interfaces[i].getName());
					if (classWithParent != null) {
						return classWithParent;
					}
				}
			}
		} catch (Exception e) {
			log_.error("findClassContainingParent: error finding parent.",e);
		}
		return classWithParent;
	}

/**
   * ::= dlist
   * |  WILDCARD
   */
  ArrayList dlist2() throws QueryException {
    if (trace) log_.trace("start dlist2()");

    ArrayList list = new ArrayList();
    if (lookAhead() == Token.Type.WILDID) {
      Token tok = match(Token.Type.WILDID);
      list.add(new QueryVar(null, null, tok.getValue(), null));
      return list;
    }
    list = dlist();
    if (trace) log_.trace("dlist2:" + list);
    return list;
  }

  /**
   * ::= domain_ident [ COMMA domain_ident]...
   */
  ArrayList dlist() throws QueryException {
    if (trace) log_.trace("start dlist()");

    ArrayList qvlist = new ArrayList();
    qvlist.add(domain_ident(null, false, false));
    // Items continue while the next token is not one that ends the list, and each further item
    // must be preceded by a comma.
    while (lookAhead() != Token.Type.SQL_FROM && lookAhead() != Token.Type.SQL_WHERE &&
            lookAhead() != Token.Type.LPAREN && lookAhead() != Token.Type.EXCLUDING &&
            lookAhead() != Token.Type.ORDER_BY && lookAhead() != Token.Type.FETCH_FIRST &&
            lookAhead() != Token.Type.EOF) {
      match(Token.Type.COMMA);
      qvlist.add(domain_ident(null, false, false));
    }

    if (trace) log_.trace("dlist:" + qvlist);

    return qvlist;
  }

  /**
   * ::= e
   * |  ID [ COMMA ID ] ... COLON
   * |  '*' COLON
   *
   * @return null=none, otherwise array of domains specified.
   */
  String[] opt_domain(boolean simp_flag) throws QueryException {
    ArrayList v = new ArrayList();

    if (trace) log_.trace("start opt_domain, simp: " + simp_flag);

    Token tok = null;
    while (true) {
      if (lookAhead() == Token.Type.WILDID) {
        if (simp_flag) {
          error(ProxyApiLocalizedMessages.getString("QueryParser.E.14"));
        }
        tok = match(Token.Type.WILDID);
      } else {
        tok = match(Token.Type.ID);
      }
      // Identifiers are taken as domains only when followed by a comma or colon; without a closing
      // colon the last token is pushed back and null means no domain prefix.
      if (lookAhead() == Token.Type.COMMA || lookAhead() == Token.Type.COLON) {
        String id = tok.getValue();
        // Domain names are checked against the domain map unless they contain wildcard characters.
        if (domainMap_ != null && !lex_.hasWildChars(id) && domainMap_.containsKey(id) == false) {
          error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.15", new Object[] {id}));
        }
        v.add(id);
        if (lookAhead() == Token.Type.COMMA) {
          match(Token.Type.COMMA);
        } else {
          break;
        }
      } else {
        break;
      }
    }
    if (lookAhead() == Token.Type.COLON) {
      // A simple identifier may carry at most one domain and no wildcard domain.
      if (simp_flag && v.size() > 1) {
        error(ProxyApiLocalizedMessages.getString("QueryParser.E.16"));
      }
      match(Token.Type.COLON);
      if (trace) {
        log_.trace("opt_domain, # domains:" + v.size());
        for (int i = 0; i < v.size(); i++) {
          log_.trace("opt_domain, domain[" + i + "]: " + v.get(i));
        }
      }
      return (String[]) v.toArray(new String[v.size()]);
    } else {
      ungetToken(tok);
      if (trace) log_.trace("opt_domain, domains: null");
      return null;
    }
  }

  /**
   * ::= e|DOT ID
   * |  DOT WILDID
   */
  String opt_dotvar() throws QueryException {
    if (trace) log_.trace("start opt_dotvar");
    String retval = null;
    Token tok = null;

    if (lookAhead() == Token.Type.DOT) {
      match(Token.Type.DOT);
      if (lookAhead() == Token.Type.ID) {
        tok = match(Token.Type.ID);
      } else if (lookAhead() == Token.Type.WILDID) {
        tok = match(Token.Type.WILDID);
      } else if (lookAhead() == Token.Type.OP) {

        // handle x.scopes.contains() because contains match as an operator and not as an ID

        Token tokTmp = match(Token.Type.OP);
        if (tokTmp != null) {
          QueryOp operation = tokTmp.getOp();
          int op = operation.getOp();

          // Operator code 5 after a dot is contains, taken as a member name so x.scopes.contains()
          // parses.
          if (op == 5) {
            tok = new Token(Token.Type.STRING, "Contains");
          } else {
            if (trace) log_.trace("error 1 in opt_dotvar");
            tok = new Token(Token.Type.STRING, "ERROR");
          }
        } else {
          if (trace) log_.trace("error 2 in opt_dotvar");
          tok = new Token(Token.Type.STRING, "ERROR");
        }

      } else {
        tok = match(Token.Type.ID);
      }


      if (tok != null) {
        retval = tok.getValue();
      } else {
        retval = null;
      }
    }

    if (trace) {
      log_.trace("opt_dotvar: " + retval);
    }

    return retval;
  }

  /**
   * ::= e
   * |  LBRACKET stmt RBRACKET
   */
  QueryFilter opt_array(String name) throws QueryException {

    Class cls = null;
    QueryFilter e = null;

    if (trace) log_.trace("start opt_array: " + lastMember_);

    if (lookAhead() == Token.Type.LBRACKET) {
      match(Token.Type.LBRACKET);
      if (lastMember_ == null)
        error(ProxyApiLocalizedMessages.getString("QueryParser.E.17"));
      // Brackets need the member just resolved to be an array; its component class becomes the
      // context for the inner statement.
      if (lastMember_.isArray() == false)
        error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.18", new Object[] {name}));
      cls = lastMember_.getComponentType();
      e = stmt(cls, null, false);
      lastMember_ = cls;
      match(Token.Type.RBRACKET);
    }

    if (trace) {
      log_.trace("opt_array: " + e);
    }

    return e;
  }

  /**
   * ::= arrays [ COMMA arrays ] ...
   */
  ArrayList<QueryVar> order_list(String clsname) throws QueryException {
    if (trace) log_.trace("start order_list()");

    ArrayList<QueryVar> qvlist = new ArrayList<QueryVar>();
    while (true) {
      QueryVar var = domain_ident(clsname, false, false);
      // The default order is ascending when neither ASC nor DESC follows.
      var.setAsc("ascending");
      if (lookAhead() == Token.Type.ASC) {
        match(Token.Type.ASC);
        var.setAsc("ascending");
      } else if (lookAhead() == Token.Type.DESC) {
        match(Token.Type.DESC);
        var.setAsc("descending");
      }
      qvlist.add(var);
      if (lookAhead() == Token.Type.COMMA) {
        match(Token.Type.COMMA);
      } else {
        break;
      }
    }
    if (trace) log_.trace("order_list:" + qvlist);
    return qvlist;
  }

  /**
   * ::= LPAREN expr RPAREN
   */
  QueryFilter exists(String clsname) throws QueryException {
    if (trace) log_.trace("start exists: " + clsname);

    match(Token.Type.LPAREN);
    QueryFilter qf = expr(clsname, true);
    match(Token.Type.RPAREN);
    // An exists body must navigate into exactly one array member; that member and its component
    // class are recorded by makeQV while the body is parsed.
    if (arrayMember_ == null)
      error(ProxyApiLocalizedMessages.getString("QueryParser.E.1002"));
    try {
      qf = new QueryFilter(null, arrayMember_, new QueryOp(10000, getClassName(arrayClass_)), qf, clsname);
    } catch (Exception ex) {
      error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.1003", new Object[] {ex}));
    }

    if (trace) {
      log_.trace("exists: " + qf);
    }

    return qf;
  }

  /**
   * ::= LPAREN expr [COMMA expr] ... RPAREN
   */
  QueryFilter in_list(QueryFilter expr, String clsname, boolean isNot) throws QueryException {

    if (trace) log_.trace("start in_list: " + clsname);

    if (expr == null)
      error(ProxyApiLocalizedMessages.getString("QueryParser.E.1004"));

    match(Token.Type.LPAREN);
    QueryFilter prev = null;
    QueryFilter qf = null;
    while (true) {

      QueryFilter right = expr(clsname, false);
      if (right == null)
        error(ProxyApiLocalizedMessages.getString("QueryParser.E.1004"));
      try {
        // Each value becomes expr op10 value, and the terms are chained left to right with op
        // 1000, so x IN (1,2,3) becomes ((x=1 op x=2) op x=3); NOT IN wraps the whole chain in the
        // unary op 100.
        qf = new QueryFilter(null, expr, new QueryOp(10), right, clsname);
        if (prev != null)
          qf = new QueryFilter(null, prev, new QueryOp(1000), qf, clsname);
        prev = qf;
      } catch (Exception ex) {
        error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.1003", new Object[] {ex}));
      }
      if (lookAhead() == Token.Type.COMMA) {
        match(Token.Type.COMMA);
      } else {
        break;
      }
    }
    match(Token.Type.RPAREN);
    if (isNot) {
      try {
        qf = new QueryUnary(new QueryOp(100), qf);
      } catch (Exception ex) {
        error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.1003", new Object[] {ex}));
      }
    }
    if (trace) {
      log_.trace("in_list: " + qf);
    }
    return qf;
  }

  /**
   * ::= ID
   * |   ID opt_dotvar //Simple Id or Qualified id.
   *     used in following query patterns
   *     3.1) myvar instanceof (INSTANCEOF) ID
   *     3.2) myvar.classHierarchy().contains (CONTAINS) ID
   */
  QueryFilter type_ident(QueryOp op) throws QueryException {
    String var = null;
    QueryFilter ql = null;

    if (trace) {
      log_.trace("start type_ident");
    }

    Token tok = match(Token.Type.ID);
    String id = tok.getValue();
    while (id != null) {
      if (var == null) {
        var = id;
      } else {
        var += "." + id;
      }
      id = opt_dotvar();
    }

    if (trace) {
      log_.trace("type_ident: var=" + var);
    }

    // If processing INSTANCEOF op, a short name (classname) on the RHS (var) is expanded and
    // converted to the corresponding jdo name.
    if (op.getOp() == 100000) {

      if (trace) {
        log_.trace("type_ident: processing instanceof operation");
      }

      if (var.indexOf('.') < 0) {
        // If a valid short name is passed, its full name is retrieved and used in our query.
        try {
          var = ApiLookup.lookup(var).getName();
          if (trace) {
            log_.trace("type_ident: short name converted to: " + var);
          }
        } catch (ClassNotFoundException cnfe) {
          // only the CTJOX0179E error is reported
          String msg = cnfe.toString();
          // Only a lookup failure carrying CTJOX0179E is raised; any other failure keeps the name
          // as written.
          if (msg.contains("CTJOX0179E")) {
            throw new QueryException(msg);
          }
        }
      }

      // Replace that full path with the topomgr jdo object and tag "Jdo" short name
      if (var.startsWith("com.seldelor.platform.model.")) {
        // e.g. com.seldelor.platform.model.topology.sys.Unix becomes
        // com.seldelor.topomgr.jdo.topology.sys.UnixJdo.
        var = "com.seldelor.topomgr.jdo." + var.substring("com.seldelor.platform.model.".length()) + "Jdo";
      }
      if (trace) {
        log_.trace("type_ident: after conversion to jdo object, var is now: " + var);
      }
    }

    ql = new QueryType(var);

    if (trace) {
      log_.trace("type_ident: " + ql);
    }

    return ql;
  }

  /**
   * Matches the next token in the lexical stream with the passed in token type.
   * If expected type is ID (due to grammar rules) and the next token from the
   * query is something such as an OP then OP is taken as an ID and returned as such
   *
   */
  Token match(Token.Type tt) throws QueryException {
    if (trace) log_.trace("match(" + tt + ")");
    Token tok2 = getToken();
    Token.Type tt2 = tok2.getType();
    if (tt2 != tt) {
      // A token that is literally ID(like) is never coerced to the expected type, so a stray
      // "like" always fails here instead of being read as an identifier.
      if (tok2.toString().equals("ID(like)")) {
        // "like" is never accepted in place of another token
        error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.22", new Object[] {tt, tok2}));
      } else if (tt == Token.Type.ID && tok2.getValue() != null && tt2 != Token.Type.STRING && tt2 != Token.Type.NUMERIC) {
        tok2 = new Token(Token.Type.ID, tok2.getValue());
      } else {
        QueryOp op = tok2.getOp();
        // Operator code 5 is the contains operator; it is turned into the identifier "Contains" so
        // a member written as x.scopes.contains() can still be navigated.
        if (op != null && (op.getOp() == 5)) {
          if (trace)
            log_.trace("Contains used as ID not as operator in match");
          tok2 = new Token(Token.Type.ID, "Contains");
        } else
          // error message --> it is required to get a different token type but I got tok2
          error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.22", new Object[] {tt, tok2}));
      }
    }
    if (trace) {
      log_.trace("matched: " + tok2);
    }
    return tok2;
  }

  /**
   * Returns the next token type without advancing the token stream.
   *
   */
  Token.Type lookAhead() throws QueryException {
    return lex_.lookAhead().getType();
  }

  /**
   * Returns the next token from the query string
   *
   */
  Token getToken() throws QueryException {
    return lex_.getToken();
  }

  /**
   * Returns the offset location in the string of the parse
   */
  int getPosition() throws QueryException {
    return lex_.getPosition();
  }

  /**
   * Pushes token back onto the stack
   *
   */
  void ungetToken(Token t) throws QueryException {
    lex_.ungetToken(t);
  }

  /**
   * Logs the parse error to debug and throws a QueryException
   *
   */
  void error(String msg) throws QueryException {
    if (debug) log_.debug("parse error: " + msg + ", at position: " + ((lex_ != null) ? lex_.getPosition() : 0));
    throw new QueryException(msg);
  }

  /**
   * Resolves the class named by the string passed in by the parser.
   * Returns null if the name is a member of the parent class or no class is found.
   */
  Class verifyClass(String parentClass, String className) throws QueryException {
	String lookup;
	Class cls;

	if (className == null) {
		return null;
	}

	// When a parent class is given and the name is one of its getter members, null is returned so
	// the name is treated as a member and not as a class.
	if (parentClass != null) {
		try {
			Class pClass = Class.forName(parentClass);
			verifyMember(pClass, className);
			if (trace)
				log_.trace("Found a getter method for attribute " + className + ", returning null");
			return null;
		} catch (ClassNotFoundException e) {
		} catch (QueryException e) {
		}
	}
	try {
		cls = Class.forName(className);
		return cls;
	} catch (ClassNotFoundException e) {

		if (classMap_ == null) {
			lookup = null;
		} else {
			// Before a dot the name is looked up in the class map, since more parts follow;
			// otherwise ApiLookup resolves a short name or alias.
			if (lookAhead() == Token.Type.DOT) {
				lookup = (String) classMap_.get(className);
			} else {
				// resolve a short name or alias
				try {
					lookup = ApiLookup.lookup(className).getName();
				} catch (ClassNotFoundException cnfe) {
					String msg = cnfe.toString();
					if (msg.contains("CTJOX0179E")) {
						throw new QueryException(msg);
					}
					lookup = null;
				}
			}
		}
		if (lookup == null)
			lookup = className;
		try {
			cls = Class.forName(lookup);
			return cls;
		} catch (ClassNotFoundException e1) {
			return null;
		}
	}
}

  /**
   * Using java reflection determine the member class.
   */
  Class<?> verifyMember(Class<?> cls, String member) throws QueryException {
    if (trace) {
      log_.trace("verifyMember(" + cls + ", " + member + ")");
    }
    // "*" stands for the whole object, so the class itself is returned.
    if (member.equals("*"))
      return cls;

    boolean isGuid = false;
    // A trailing ".guid" is removed before the getter lookup and the result is always Guid, e.g.
    // system.guid looks up getSystem and returns Guid.
    if (member.endsWith(".guid")) {
      int i = member.lastIndexOf(".guid");
      member = member.substring(0, i);
      isGuid = true;
    }
    Class<?> memberCls = null;
    if (cls != null) {
		String methodName = getMethodFromAttribute(member);

		try {
			memberCls = relectAndGetMethod(cls, methodName).getReturnType();
		} catch (NoSuchMethodException e) {
			// A member of the form parentX is valid only when X is the short name of the class
			// declaring getParent; it then resolves through getParent.
			if (member.startsWith("parent") && !member.contains(".")) {
				// check if parent is parent of the current class
				String classWithParent = findClassContainingParent(cls
						.getName());
				if (classWithParent != null) {
					classWithParent = classWithParent
							.substring(classWithParent.lastIndexOf(".") + 1);
				}
				if (member.equals("parent" + classWithParent)) {
					methodName = "getParent";
					try {
						memberCls = relectAndGetMethod(cls, methodName)
								.getReturnType();
					} catch (NoSuchMethodException e1) {
						error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.23", new Object[] {member, getClassName(cls) }));
					}
				} else {
					error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.23", new Object[] {member, getClassName(cls) }));
				}
			} else {
				error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.23", new Object[] {member, getClassName(cls) }));
			}
		}
	}
	if (isGuid) {
		return Guid.class;
	}
	return memberCls;
}

private String getMethodFromAttribute(String member) {
    String methodName = null;
    
    //if attribute starts with upper case and len > 1 and 
    //second letter is not upper case assume it is the method name
    if(Character.isUpperCase(member.charAt(0)) && member.length() > 1 && !Character.isUpperCase(member.charAt(1))) { 
       methodName = member;        
    } else {
	  // check if there is a getter method
	  methodName = "get" + member.substring(0, 1).toUpperCase() + member.substring(1);
    }
    
    return methodName;
  }

  /**
   * Verify whether the attributes specified in attribute list is composed
   * of only fields that are part of the classes of the class_list.
   *
   * @param  attrMap if not null, map of class to set of attributes
   *        referenced from the attribute_list.
   * @param  isExcludes when true, the attributes are excluded ones and are
   *        added to attrMap as they are found
   */
  ArrayList<QueryVar> checkAttributes(ArrayList<QueryVar> attribute_list, ArrayList<QueryVar> classname_list,
                                      HashMap<String, HashSet<String>> attrMap, boolean isExcludes) throws QueryException {
    if (trace) log_.trace("checkAttributes: attribute_list: " + attribute_list + "  classname_list:" + classname_list);

    ArrayList<QueryVar> retVal = new ArrayList<QueryVar>();
    Class firstClass = null;

    // without classes the attrib list is returned as is
    if (classname_list == null)
      return attribute_list;

    boolean reParsing = false;
    attribute_list_loop:
    for (int i = 0; attribute_list != null && i < attribute_list.size(); i++) {

      QueryVar attrqv = attribute_list.get(i);
      // we are done, exit now
      if (attrqv == null || (attrqv.getVar() == null && attrqv.getClassName() == null))
        break;

      String attr = attrqv.getVar(); // this is the member variable, attr name
      String fullAttr = null;
      if (attr != null) {
        fullAttr = attr;  // a.b.c.d
        // doing something like " select domain.name from ..."
        String attrs[] = attr.split("\\."); // return 1 because is "select name from ..."
        if (attrs.length > 1)  // "select system.name from java.lang.System"
          attr = attrs[0]; // system

        // An attribute containing * stops the check, and the attributes after it are not returned.
        if (attr.indexOf("*") != -1)  // test for SELECT * FROM instead of SELECT COUNT( * ) FROM
          break attribute_list_loop;
      } else if (attrqv.getClassName() != null) {
        //  select com.seldelor.server.MachineLR.name from com.seldelor.client.Machine;
        //  "select java.lang.System.name from java.lang.System" ;
        //  "select java.lang.System from java.lang.System" ;
        String attrClassName = attrqv.getClassName();
        // next I have to get the string after the last '.' i.e. com.seldelor.server.MachineLR.name
        // return only last part: name
        int index = attrClassName.lastIndexOf(".");
        fullAttr =attrClassName.substring(index + 1);
        attr = fullAttr;
      }

      boolean found = false;
      class_list_loop:
      for (int j = 0; classname_list != null && j < classname_list.size(); j++) {
        Class cls = null;

        QueryVar classqv = (QueryVar) classname_list.get(j);
        if (classqv == null) {
          continue class_list_loop;
        }

        String className = classqv.getClassName();

        // if there is a class name (see above), then verify the abstract class
        if (className != null) {
          cls = verifyClass(null, className);
          // A qualified attribute matches only the FROM class with the same resolved class; an
          // unqualified one matches the first FROM class that has the member.
          if (attrqv.getClassName() != null  && attrqv.getVar() != null) {
            if (verifyClass(null, attrqv.getClassName()) == cls)   //In that case attrqv.getClassName() = cls.getName()
              // checks that it is the same class as j
              // test select java.lang.System.name from java.lang.System;
              ;
            else continue class_list_loop;
          } else {
            try {
              // checks that member_variable is in that class
              cls = verifyMember(cls, attr);
            } catch (QueryException e) {
              continue class_list_loop;
            }
          }
          cls = verifyClass(null, className);
          // Attributes are recorded in attrMap only when they match the first FROM class; excludes
          // are added here, selected ones in the pass below.
          if (attrMap != null && j == 0) { // first class
            if (isExcludes) {
              addToAttrMap(attrMap, cls, fullAttr);
            }
            firstClass = cls;
          }

          retVal.add(new QueryVar(attrqv.getDomains(), className, fullAttr, cls, attrqv.getAsc()));
          found = true;
          break class_list_loop;
        }
      } // for classname_list
      if (!found) {
        //test for select java.lang.System.name from java.lang.Syste
        if (!reParsing && attrqv.getClassName() != null && attr != null) {
          String attrClassName = attrqv.getClassName();   // java.lang.System
          // next I have to get the string after the last '.' i.e. java.lang.System.name
          // return only last part: name
          int index = attrClassName.lastIndexOf(".");
          fullAttr = attrClassName.substring(index + 1) + "." + attr; // System.name
          
          if ( debug ) {
            log_.debug("re-parsing with new attribute: " + fullAttr);
          }
          
          attrqv.setClassName(null);
          attrqv.setVar(fullAttr);
          reParsing = true;
          i --;
        } else {
          // error message is generic here since this can be both Query Model Definition Language and Java Syntax
          error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.23", new Object[] {fullAttr, classname_list.get(0)}));
        }
      } else {
        reParsing = false;
      }
    } // for attribute_list

    // add the other attributes that belong to the first class of attributes
    if (attrMap != null && !isExcludes && firstClass != null) {
      // Every part of each selected path is recorded against the class it belongs to, stepping
      // into component classes for array members.
      for (QueryVar attrqv : attribute_list) {

        // quit on "select * from ..."
        if (attrqv == null || (attrqv.getVar() == null && attrqv.getClassName() == null))
          return retVal;

        String fullAttr = attrqv.getVar();
        // If select java.lang.System from java.lang.System; id.getVar return null.
        if (fullAttr == null && attrqv.getClassName() != null) {
          fullAttr = attrqv.getClassName(); // com.seldelor.server.MahineLR
          // next I have to get the string after the last '.' i.e. com.seldelor.server.MahineLR
          // return only last part: MahineLR
          int index = fullAttr.lastIndexOf(".");
          fullAttr =fullAttr.substring(index + 1);
        }  
        String attrs[] = fullAttr.split("\\.");
        Class cls = firstClass;

        // cls = domain.Account
        // attrs[0] = "name";
        for (String attr: attrs) {
          addToAttrMap(attrMap, cls, attr);
          cls = verifyMember(cls, attr);
          if (cls.isArray())
            cls = cls.getComponentType();
        }
      }
    }
    return retVal;
  }

  private void addToAttrMap(HashMap<String, HashSet<String>> attrMap, Class cls, String fullAttr) throws QueryException {
    String attrs[] = fullAttr.split("\\.");
    String clsname = null;
    String at = null;
    for (int i = 0; i < attrs.length; i++) {

      // Wildcard parts are skipped, so only the last non-wildcard part is stored, under the class
      // that declares it.
      if (attrs[i].indexOf('*') != -1)
        continue;

      at = attrs[i];
      clsname = cls.getName();
      cls = verifyMember(cls, at);
      if (cls.isArray())
        cls = cls.getComponentType();
    }
    if (clsname != null) {
      HashSet<String> set = attrMap.get(clsname);
      if (set == null) {
        set = new HashSet<String> ();
        attrMap.put(clsname, set);
      }
      set.add(at);
    }
  }

  void checkOpSemantics(QueryFilter left, QueryOp op, QueryFilter right) throws QueryException {

    // check for unary
    if (left == null && op.getOp() == 100) {
      // only a non-boolean member is logged
      if (right instanceof QueryVar) {
        QueryVar qv = (QueryVar) right;
        Class cls = qv.getMemberClass();
        if (cls == null || cls == boolean.class)
          ;
        else {
          if (debug) {
            log_.debug("test-no parensis and keep running");
          }
        }
      }

    } else {
      if (left instanceof QueryVar) {
        checkForModel(left, right, (QueryVar) left);
        if (right instanceof QueryLiteral) {
          checkForNumericCompare((QueryVar) left, (QueryLiteral) right);
        }
      }
      if (right instanceof QueryVar) {
        checkForModel(left, right, (QueryVar) right);
        if (left instanceof QueryLiteral) {
          checkForNumericCompare((QueryVar) right, (QueryLiteral) left);
        }
      }
    }
  }

  void checkForModel(QueryFilter left, QueryFilter right, QueryVar qv) throws QueryException {
    Class cls = qv.getMemberClass();
    // Comparing a concrete ModelObject subclass member directly is rejected; only plain
    // ModelObject members may be compared.
    if (cls != null && (ModelObject.class.isAssignableFrom(cls)) && cls != ModelObject.class) {
      String str1 = left.toString(), str2;
      if (left instanceof QueryVar)
        str1 = ((QueryVar) left).getClassName();
      str2 = right.toString();
      if (right instanceof QueryVar)
        str2 = ((QueryVar) right).getClassName();
      error(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.24", new Object[] {str1, str2}));
    }
  }

  void checkForNumericCompare(QueryVar qv, QueryLiteral lit) {
    if (qv.isNumeric()) {
      lit.setIsNumber(true);
    }
  }

  /**
   * Check to see if the passed in numeric string is really a numeric, or
   * should be passed on as a string by the query engine.
   */
  String numericToString(String className, String member, String numeric)
          throws QueryException {
    if (trace) {
      log_.trace("numericToString(" + className + ", " + member + ", " + numeric + ")");
    }

    Class cls = null;
    // see if a guid was passed, and if so resolve to a master guid

    try {
      // A guid literal is replaced by its master guid for this parser's version; any failure keeps
      // the literal unchanged.
      if (member.toLowerCase().equals("guid")) {
        Guid masterGuid = GuidAliasing.findMaster(new Guid(numeric),version_);
        if (masterGuid != null) {
          if (!masterGuid.toString().equals(numeric)) {
            log_.info("Substituting the master guid " + masterGuid + " for alias " + numeric);
          } else {
            log_.info("Using the master guid: " + numeric);
          }
          numeric = masterGuid.toString();
        }
      }
    } catch (Exception ex) {
      if (debug) {
        log_.debug("received exception when trying to find master guid: " + ex);
      }
    }

    try {
      // determine if to pass the numeric as string since the member
      // is not really numeric
      new Double(numeric);

      cls = Class.forName(className);

      String members[] = member.split("\\.");  // system.domain.name
      for (int i = 0; i < members.length; i++) {
        member = members[i];
        cls = verifyMember(cls, member);
      }

      if (cls.toString().equals("class java.lang.String")) {
        // The ~%S%~ prefix marks a numeric-looking literal for a String or ModelObject member, so
        // it is passed on as a string, e.g. 011c becomes ~%S%~011c.
        numeric = "~%S%~" + numeric;
      }
      // compare in where clause statement,
      // e.g.select *
      // from com.seldelor.topomgr.ados.impl.app.PrereqClassRelationship
      // where prereq='011c' -->"~%S%~011c"
      if (cls.toString().endsWith("com.seldelor.platform.model.ModelObject") ||
              AttributeOfNotRelationshipType.isInstanceOf(cls.toString())) {
        numeric = "~%S%~" + numeric;
      }
    }

    // not a valid number
    catch (NumberFormatException e) {
    } // ignore it the member is not numeric

    // not a valid class, so can't be valid number as a field
    catch (ClassNotFoundException e) {
    } // ignore it the member is not numeric


    return numeric;
  }

  private Method relectAndGetMethod(Class cls, String methodName)
			throws NoSuchMethodException {
		return cls.getMethod(methodName);
  }

  private String getClassName(Class cls) {
    if (cls == null) {
      return null;
    } else {
      String str = cls.getName();
      // Class.getName never starts with "interface", so this branch does not change the name.
      if( str.indexOf( "interface" )==0 ){
        str = str.substring( "interface".length() ).trim();
      }
      return str;
    }
  }

  private void setQueryVar(QueryVar queryVar) {
    queryVar_ = queryVar;
  }

  private QueryVar getQueryVar() {
    return queryVar_;
  }

  private void processExcludes(HashMap<String, HashSet<String>> attrMap, HashMap<String, HashSet<String>> exclMap) throws QueryException {
    if (exclMap==null || exclMap.isEmpty()) {
      return;
    }

    HashMap<String, HashSet<String>> attrClsMap = new HashMap<String, HashSet<String>>();
    HashSet<String> classes = new HashSet<String>();

    for (String clsname : exclMap.keySet()) {

      HashSet<String> exclSet = exclMap.get(clsname);

        // add the excludes and add in all the attributes not in the excludes
        exclSet = genExcludes(clsname,exclSet);

        if(attrMap.containsKey(clsname)) {
          // Excluding some attributes keeps all the remaining attributes of the class and its base
          // classes; these are merged into the selected attributes for that class.
          attrMap.get(clsname).addAll(exclSet);
        } else {
          attrMap.put(clsname, exclSet);
        }
    }
  }

	private HashSet<String> genExcludes(String clsname, HashSet<String> set) throws QueryException {
		try {
			HashSet<String> retval = new HashSet<String>();
			ObjectClass oc = meta_.get(clsname);
			while (oc != null) {
				for (ObjectAttribute oa : oc.getObjectAttributes()) {
					// A null exclude set yields an empty result, not all attributes.
					if (set != null && !set.contains(oa.getName())) {
						retval.add(oa.getName());
					}
				}
				if (oc.hasBaseClass()) {
					oc = meta_.get(oc.getBaseClass());
				} else {
					oc = null;
				}
			}
			return retval;
		} catch (AttributeNotSetException ex) {
			// convert to QueryException
			if (this.debug) {
				log_.debug("unable to process meta data: ", ex);
			}
			throw new QueryException(ex.toString());
		}
	}

	private void eliminateDuplicates(ArrayList<QueryVar> attribute_list,
			ArrayList<QueryVar> exclude_list) {
		{
			for (QueryVar eqv : exclude_list) {
				String ename = eqv.getVar();
				if (ename == null)
					continue;

				// A trailing wildcard is cut to its prefix, so system.* is matched as system; a
				// leading * leaves the name unchanged.
				if (ename.indexOf('*') > 0) {
					ename = ename.substring(0, ename.indexOf('*'));
					if (ename.lastIndexOf('.') == (ename.length() - 1)) {
						ename = ename.substring(0, ename.lastIndexOf('.'));
					}
				}

				if (ename.length() == 0)
					continue;

				for (QueryVar aqv : attribute_list) {
					String aname = aqv.getVar();
					if (aname == null)
						continue;

					// Each exclude removes at most the first selected attribute that starts with
					// it, and this is a prefix test, so name also removes nameSpace.
					if (aname.indexOf(ename) == 0) {
						attribute_list.remove(aqv);
						break;
					}
				}
			}

			// if we are right back to zero, then add guid.
			if (attribute_list.isEmpty()) {
				attribute_list.add(new QueryVar(null, null, "guid", null));
			}
		}
	}

  public static Map<String, ObjectClass> getMetaMap() {
    initAllMeta();
    return meta_;
  }
  
  /*
   *  If "OSRunning.guid == Unix.guid" or "Unix.guid == OSRunning.guid" then change to "OSRunning in (OSName of Unix)"
   */
  private String forceInstanceOf(String strin) {
  
    String strout = strin;
    
    // A guid equality between OSRunning and a named class is rewritten to instanceof, e.g.
    // OSRunning.guid == Unix.guid becomes OSRunning instanceof Unix.
    Pattern p = Pattern.compile("OSRunning\\.guid\\s*==\\s*([a-zA-Z]+)\\.guid|([a-zA-Z]+)\\.guid\\s*==\\s*OSRunning\\.guid");
    Matcher m = p.matcher(strin);
    if (m.find()) {
      String os = m.group(1);
      if (os == null) {
        os = m.group(2);
      }
      strout = m.replaceAll("OSRunning instanceof " + os);
    }
    
    // instanceof Unix is then expanded to a fixed list of OSName values, so the result is an
    // OSName comparison and not a type test.
    p = Pattern.compile("OSRunning instanceof Unix");
    m = p.matcher(strout);
    if (m.find()) {
      strout = m.replaceAll("OSRunning.OSName in ('SunOS','Linux','AIX','HP-UX','Vmnix')");
    }
    return strout;
  }

  private void validateExistsExpr(QueryFilter qf) throws QueryException {
	  if (qf != null) {
		  boolean rightHasExistExpr = (qf.right_ != null && qf.right_.hasExistExpression());
		  // Operator 100 is not; a not applied over an exists expression is rejected, and that
		  // subtree is not searched further.
		  if (qf.op_ != null && 100 == qf.op_.getOp() && rightHasExistExpr) {
			  error(ProxyApiLocalizedMessages.getString("QueryParser.E.1005"));
		  } else {
			  validateExistsExpr(qf.left_);
			  validateExistsExpr(qf.right_);
		  }
		  // An exists expression may appear on only one side of a binary node.
		  if (qf.left_ != null && qf.left_.hasExistExpression() && rightHasExistExpr) {
			  error(ProxyApiLocalizedMessages.getString("QueryParser.E.1006")); // Both left-hand side and right-hand side cannot have an "exists" expression.
		  }
	  }
  }
}
