/*
 * Turns a query such as "Cls ( a == 1 and b is-null )" into a QueryFilter tree.
 * parseAndValidateQuery space-pads operators and brackets, checks that the brackets balance, then
 * installs this parser's maps in static fields under the class lock and parses.
 * parseTokensWithClassName validates the leading class, and parseTokens walks the tokens,
 * recursing into parentheses and brackets. appendResult folds the expressions together with
 * and/or.
 */
package com.seldelor.platform.util.query;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;
import com.seldelor.proxy.api.edm.EDMException;
import com.seldelor.proxy.api.edm.QueryFilter;
import com.seldelor.proxy.api.edm.QueryOp;
import com.seldelor.proxy.api.edm.QueryUnary;
import com.seldelor.proxy.api.edm.QueryVar;

import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

public class QueryParser 
{
	private static final Logger logger = LogFactory.getSimpleLogger(QueryParser.class.getName());
	
	/**
	 * The full query string
	 */
	private String fullQuery = null;
	
	/**
	 * My mapped classes
	 */
	private HashMap myClassMap = null;
	/**
	 * Lists class names whose lookup may fail without an error.
	 */
	private HashMap myIgnoreMap = null;
	/**
	 * The static lookups read these; a parse sets them to its parser's maps and runs with the
	 * class lock held, so parsers with other maps or on other threads do not disturb it.
	 */
	private static HashMap classMap = null;
	private static HashMap ignoreMap = null;
	
	private static final String OPEN_PARANTHESIS = "(";
	private static final String CLOSE_PARANTHESIS = ")";
	private static final String OPEN_BRACKET = "[";
	private static final String CLOSE_BRACKET = "]";
	
	public QueryParser(String query) throws InvalidQueryStringException
	{
		init(query, null, null);
	}
	
	public QueryParser(String query, HashMap map, HashMap imap) throws InvalidQueryStringException
	{
		init(query, map, imap);
	}
	
	/**
	 * Rejects null and blank queries with distinct codes. The maps may be null, which turns off
	 * mapping and ignoring.
	 */
	private void init(String query, HashMap map, HashMap imap) throws InvalidQueryStringException
	{
		if (query == null)
		{
			throw new InvalidQueryStringException(InvalidQueryStringException.QUERY_EXCEPTION.NULL_QUERY);
		}
		if("".equals(query.trim()))
		{
			throw new InvalidQueryStringException(InvalidQueryStringException.QUERY_EXCEPTION.EMPTY_QUERY);
		}
		
		this.fullQuery = query;
		myClassMap = map;
		myIgnoreMap = imap;
	}
		
	public void validate() throws InvalidQueryStringException
	{
		parseAndValidateQuery(fullQuery);		
	}
	
	/**
	 * validate runs the same parse and only discards the result.
	 */
	public QueryFilter parseQueryToFilter() throws InvalidQueryStringException
	{
		return parseAndValidateQuery(fullQuery);
	}
	
	/*
	 * Take in a query expression token object, generate a query filter VO
	 */
	private static QueryFilter convertTokensToQueryFilter(QueryExpression expression)  throws InvalidQueryStringException
	{
		try
		{
			QueryToken leftToken = expression.getLeft();
			QueryToken rightToken = expression.getRight();
			
			QueryOp op = null;
			QueryToken operandToken = expression.getOperand();
			String operand = operandToken.getToken();
			op = operandToken.getQueryOp();
			
			// There are three shapes: no left token gives a prefix unary, no right token gives a
			// postfix unary (is-null, is-not-null), and otherwise a binary filter. A not-contains
			// operand is then wrapped in one more QueryUnary around the built filter. EDMException
			// becomes InvalidQueryStringException.
			QueryFilter filter = null;
			if (leftToken == null) // Hit "not"
			{
			
				filter = new QueryUnary(op
						, rightToken.getQueryFilter());
			}
			else if (rightToken == null) // Hit "null" or "not null"
			{
				filter = new QueryUnary(leftToken.getQueryFilter(), op
						);
			}
			else
			{
				filter = new QueryFilter(leftToken.getQueryFilter(), 
								op,
								rightToken.getQueryFilter());
			}
			
			// Set the not-contains modifier if appropriate
			if ("not-contains".equalsIgnoreCase(operand))
				filter = new QueryUnary(new QueryOp(100), filter);
			
			return filter;
		}
		catch (EDMException e)
		{
			logger.error(e.toString(),e);
			throw new InvalidQueryStringException(e);
		}
	}
	
	/**
	 * Convert a query expression, with the given class name to a query filter object
	 * 
	 * @param className
	 * @param query
	 * @return
	 */
	public QueryFilter parseQuery(String className, String query) throws InvalidQueryStringException
	{
		// Ignores fullQuery and wraps the given expression in parentheses after className, which
		// is the form parseTokensWithClassName requires.
		return parseAndValidateQuery(className + " ("+ query + ") ");
	}
	
	/**
	 * Validate a query string and convert it to a query filter VO
	 * @param query
	 * @return
	 */
	public QueryFilter parseAndValidateQuery(String query) throws InvalidQueryStringException
	{
		if(query == null)
		{
			throw new InvalidQueryStringException(InvalidQueryStringException.QUERY_EXCEPTION.NULL_QUERY);
		}
		if(query.trim().equals(""))
		{
			throw new InvalidQueryStringException(InvalidQueryStringException.QUERY_EXCEPTION.EMPTY_QUERY);
		}
		logger.debug("Query is " + query);
		String q;
		// Padding puts every operator and bracket in its own whitespace-separated token, which
		// getCount and the tokenizer depend on.
		q = handleDelim(query, "==");
		q = handleDelim(q, "!=");
		q = handleDelim(q, ">");
		// The ">" pass turns "x >= 5" into "x  >  = 5", and the rejoin in handleDelim makes it " x
		// >= 5" again.
		q = handleDelim(q, ">=");
		q = handleDelim(q, "<");
		q = handleDelim(q, "<=");
		
		// replaceAll takes a regex, so brackets are escaped; in the replacement, "\\(" yields a
		// plain "(".
		q = handleDelim(q, "\\(");
		q = handleDelim(q, "\\)");
		q = handleDelim(q, "\\[");
		q = handleDelim(q, "\\]");
			
		logger.debug("Query after padding is " + q);
		
		/**
		 * Ensure that the paranthesis and bracket counts match.
		 */
		int nOpen = getCount(q, OPEN_PARANTHESIS);
		// Only the counts are compared, so ") (" passes here and fails later in
		// getQueryInsideParanthesis.
		int nEnd = getCount(q, CLOSE_PARANTHESIS);
		if (nOpen != nEnd)
			throw new InvalidQueryStringException(InvalidQueryStringException.QUERY_EXCEPTION.PARANTHESIS_MISMATCH
			);
		nOpen = getCount(q, OPEN_BRACKET);
		nEnd = getCount(q, CLOSE_BRACKET);
		if (nOpen != nEnd)
		{
			throw new InvalidQueryStringException(InvalidQueryStringException.QUERY_EXCEPTION.BRACKETS_MISMATCH
			);
		}
		
		QueryFilter queryFilter;
		// Nested bracket parses in parseTokens run inside this same call, so they see the same
		// maps.
		synchronized (QueryParser.class)
		{
			classMap = myClassMap;
			ignoreMap = myIgnoreMap;
			queryFilter = parseTokensWithClassName(q).getQueryFilter();
		}
		
		return queryFilter;
	}
	
	/**
	 * Get the number of times a delimitter appears in a string
	 * @param query
	 * @param delim
	 * @return
	 */
	private static int getCount(String query, String delim)
	{
		// Counts exact whitespace tokens, so padding must come first; "((" would count zero.
		int counter = 0;
		StringTokenizer tok = new StringTokenizer(query);
		while (tok.hasMoreTokens())
		{
			if (delim.equals(tok.nextToken()))
				counter++;
		}
		return counter;	
	}
	
	/**
	 * Resolve a class name, falling back to the class map.
	 * Returns null for unresolvable names listed in the ignore map.
	 * @param className
	 * @return
	 * @throws InvalidQueryStringException
	 */
	protected static Class lookForClass(String className) throws InvalidQueryStringException
	{
		// Tries the name as given first. Only on failure does it consult classMap and then
		// ignoreMap.
		try
		{
			Class cls = Class.forName(className);
			return cls;
		}
		catch (ClassNotFoundException e)
		{
			String mappedName = null;
			if (classMap != null)
				mappedName = (String)classMap.get(className);
			// An ignored name returns null only when it has no mapping; a mapped name is always
			// tried.
			if (mappedName == null && ignoreMap != null
				&& ignoreMap.containsKey(className))
			{
				return null;
			}
			
			// Without a mapping the original name is retried, so the lookup fails with
			// INVALID_CLASS.
			if (mappedName == null)
				mappedName = className;
				
			try
			{
				Class cls = Class.forName(mappedName);
				return cls;
			}
			catch (ClassNotFoundException e1)
			{
				logger.error(e1.toString(),e1);
				throw new InvalidQueryStringException(InvalidQueryStringException.QUERY_EXCEPTION.INVALID_CLASS);
			}
		}
		
	}

	/**
	 * Parse a query that starts with a class name followed by a parenthesized expression.
	 * @param query
	 * @return
	 */
	private QueryFilterWrapper parseTokensWithClassName(String query)
	throws InvalidQueryStringException
	{		
		query = query.trim();
		
		// First token should be a classname
		QueryTokenizer queryTokenizer = new QueryTokenizer(query, null);	
		QueryToken firstToken = queryTokenizer.getFirstToken();
		// Only the possible exception matters; the returned class is not used.
		lookForClass(firstToken.getToken());
		
		QueryToken secondToken = queryTokenizer.peekNextToken();
		if (!OPEN_PARANTHESIS.equals(secondToken.getToken()))
			throw new InvalidQueryStringException(InvalidQueryStringException.QUERY_EXCEPTION.MALFORMED_QUERY);
		// Cuts the string at the first "(", which the check above shows is the token right after
		// the class name.
		String newQuery = removeClassName(query);
		QueryFilter queryFilter = parseTokens(firstToken.getToken(), newQuery);
		QueryFilterWrapper wrapper = new QueryFilterWrapper(queryFilter, firstToken.getToken());
		return wrapper;

	}
	
	private static String removeClassName(String query)
	{
		// Remove the class name
		int start = query.indexOf(OPEN_PARANTHESIS);
		String ret = query.substring(start, query.length());
		return ret;
		
	}
	
	
	/**
	 * Interpret query into queries
	 * @param query
	 * @return
	 */
	private QueryFilter parseTokens(String className, String query)
	throws InvalidQueryStringException
	{
		query = query.trim();

		// The class name is passed down so that variables can be checked against it.
		QueryTokenizer queryTokenizer = new QueryTokenizer(query, className);	
		QueryFilter topLevelFilter = null;
		try
		{
			QueryFilter currentFilter = null;
			// Holds the last and/or seen and joins the next expression to everything parsed so
			// far.
			QueryOp queryOp = null;
			
			boolean first = true;
			while (true)
			{
				QueryToken queryToken = null;
				if (first)
				{
					queryToken = queryTokenizer.getFirstToken();
					first = false;
				}
				else
				{
					queryToken = queryTokenizer.getNextToken();
				}
				// A null token ends the parse with the filter built so far, which is null if
				// nothing was parsed.
				if (queryToken == null)
				{
					logger.info(PlatformUtilLocalizedMessages.getString("PLATFORM.UTIL.I.22"));
					return topLevelFilter;
				}
				String token = queryToken.getToken();
				try
				{
					if ("and".equalsIgnoreCase(token))
					{
						logger.debug("Hit an AND");
						queryOp = new QueryOp(2000);
						
					}
					else if ("or".equalsIgnoreCase(token))
					{
						logger.debug("Hit an OR");
						queryOp = new QueryOp(1000);
					}
					else if (OPEN_PARANTHESIS.equals(token))
					{
						logger.debug("Hit a '('");
						// Consumes up to the matching ")" and parses the inner text recursively
						// with the same class.
						String insideParenthesis = getQueryInsideParanthesis(queryTokenizer,OPEN_PARANTHESIS, CLOSE_PARANTHESIS);
						logger.debug("query inside paranthesis is " + insideParenthesis);
						currentFilter = parseTokens(className, insideParenthesis);
						topLevelFilter = appendResult(currentFilter, topLevelFilter, queryOp);
					}
					else if (OPEN_BRACKET.equals(token))
					{
						logger.debug("Hit a '['");
						// The token before "[" is the collection variable, left unconsumed by the
						// continue branch below.
						String previousToken = queryTokenizer.peekPreviousToken().getToken();
						String insideParenthesis = getQueryInsideParanthesis(queryTokenizer,OPEN_BRACKET, CLOSE_BRACKET);
						logger.debug("query inside brackets is " + insideParenthesis);
						QueryFilterWrapper wrapper = parseTokensWithClassName(insideParenthesis);
						QueryFilter insideFilter = wrapper.getQueryFilter();

						// Validate the previous token as a variable of the class
						QueryVar left  = new QueryVar(null, wrapper.getClassName(), previousToken);
						// The variable is checked against the outer class, while the bracket body
						// is parsed against its own leading class.
						QueryToken.validate(className, left.getVar(), true);
						QueryOp arrayOp = new QueryOp(10000);
						currentFilter = new QueryFilter(
							left, arrayOp, insideFilter);
						topLevelFilter = appendResult(currentFilter, topLevelFilter, queryOp);
					}
					else
					{
						logger.debug("This is not an AND / OR or '('");
						QueryToken peekingNextToken = queryTokenizer.peekNextToken();
						// Skips a variable that is followed by "[" so the bracket branch can read
						// it as the previous token.
						if (peekingNextToken != null && OPEN_BRACKET.equals(peekingNextToken.getToken()))
						{
							logger.debug("Next token is a [, ignoring");
							continue;
						}
						QueryExpression expression = getQueryExpression(queryToken, queryTokenizer);
						currentFilter = convertTokensToQueryFilter(expression);
						topLevelFilter = appendResult(currentFilter, topLevelFilter, queryOp);
					}	
				}
				catch (EDMException e)
				{
					logger.error(e.toString(),e);
					throw new InvalidQueryStringException(e);
				}
				// Stops once the tokens run out; a tokenizer NoSuchElementException is reported as
				// MALFORMED_QUERY.
				if (!queryTokenizer.hasMoreTokens())
				{
					logger.info(PlatformUtilLocalizedMessages.getString("PLATFORM.UTIL.I.38"));
					break;	
				}
			}			
		}
		catch (NoSuchElementException e)
		{
			throw new InvalidQueryStringException(InvalidQueryStringException.QUERY_EXCEPTION.MALFORMED_QUERY
            );	
		}
		return topLevelFilter;		
	}

	private static QueryFilter appendResult(QueryFilter currentFilter, QueryFilter topLevelFilter, QueryOp queryOp)
	{
		// Folds left to right with no precedence, so "a and b or c" becomes ((a AND b) OR c).
		if (topLevelFilter == null)
		{
			logger.debug("topLevel filter is null, assigning current filter to it");
			topLevelFilter = currentFilter;
		}
		else
		{
			logger.debug("toplevel filter is not null");
			topLevelFilter = new QueryFilter(topLevelFilter, queryOp, currentFilter);
		}
		return topLevelFilter;
	}
	
	/**
	 * Collect the tokens up to the matching close token.
	 * @param tokenizer
	 * @return
	 * @throws InvalidQueryStringException
	 */
	private static String getQueryInsideParanthesis(QueryTokenizer tokenizer, String open, String close)
	throws InvalidQueryStringException
	{
		// Is called with the open token already consumed. It returns the inner tokens
		// space-joined, leaving the tokenizer just past the matching close. For example, "[ C ( y
		// == 1 ) ]" yields "C ( y == 1 ) ".
		int openCounter = 0;
		StringBuffer buffer = new StringBuffer();
		while (true)
		{
			QueryToken qToken = tokenizer.getNextToken();
			String token = qToken.getToken();
			if (open.equals(token))
			{
				openCounter ++;
				buffer.append(token);
			}
			else if (close.equals(token))
			{
				// The close token matches only when no nested open is pending; the outer close is
				// not appended.
				if (openCounter == 0)
				{
					logger.info(PlatformUtilLocalizedMessages.getString("PLATFORM.UTIL.I.39"));
					break;
				}
				buffer.append(token);
				openCounter --;
			}
			else
			{
				buffer.append(token);
			}
			
			buffer.append(" ");
			
			// Running out of tokens before the matching close gives PARANTHESIS_MISMATCH.
			if (tokenizer.hasMoreTokens())
			{
				continue;
			}
			else
			{
				logger.info(PlatformUtilLocalizedMessages.getString("PLATFORM.UTIL.I.40"));
				throw new InvalidQueryStringException(InvalidQueryStringException.QUERY_EXCEPTION.PARANTHESIS_MISMATCH
				);
			}
		}
		return buffer.toString();
	}
	

	
	private static QueryExpression getQueryExpression(QueryToken variable, QueryTokenizer queryTokenizer) throws InvalidQueryStringException
	{
		// Reads variable, operand and value, except that the is-null and is-not-null operands take
		// no value, which leaves the right side null.
		if (variable == null)
			variable = queryTokenizer.getNextToken();
		QueryToken operand = queryTokenizer.getNextToken();
		QueryToken value = null;
		String tok = operand.getToken();
		if ("is-not-null".equals(tok) || "is-null".equals(tok))
		{
			logger.debug("This is null or not null, so don't get next token");
		}
		else
		{
			value = queryTokenizer.getNextToken();
		}
		
		QueryExpression expression = new QueryExpression(variable, operand, value);
		return expression;
	}
	

	private static String handleDelim(String query, String delim)
	{
		
		String replaced = query.replaceAll(delim, " " + delim + " ");
		// After padding, these two passes re-tokenize the string and glue an "=" back onto a
		// preceding "<" or ">".
		if (">=".equals(delim) || "<=".equals(delim))
		{
			StringBuffer buf = new StringBuffer();
			StringTokenizer tok = new StringTokenizer(replaced);
			String prevTok = null;
			while (tok.hasMoreTokens())
			{
				String token = tok.nextToken();
				if (token.equals("="))
				{
					if ("<".equals(prevTok) || ">".equals(prevTok))
					{
						logger.debug("Dont add space");
					}
					else
					{
						buf.append(" ");
					}
				}
				else
				{
					buf.append(" ");
				}
				buf.append(token);
				prevTok = token;
			}
			return buf.toString();
		}
		return replaced;
	}
	
	/**
	 * Manual test entry point: parses a sample query and prints the filter.
	 */
	public static void main(String[] args) throws Exception
	{
		String operand = "com.seldelor.platform.model.topology.app.db.oracle.OracleInstance(CDMSource equals \"All\" and name is-null and displayName is-not-null )";
		JOptionPane.showInputDialog("foo");
		QueryFilter filter = new QueryParser(operand).parseAndValidateQuery(operand);
		System.out.println("Filter is " + filter);
	}
	
	/**
	 * Carries the leading class name so that the bracket branch can build its QueryVar.
	 */
	private class QueryFilterWrapper
	{
		private QueryFilter queryFilter = null;
		private String className = null;
		
		public QueryFilterWrapper(QueryFilter queryFilter, String className)
		{
			this.queryFilter = queryFilter;
			this.className = className;
		}

		public QueryFilter getQueryFilter()
		{
			return queryFilter;
		}

		public String getClassName()
		{
			return className;
		}
	}
	
}
