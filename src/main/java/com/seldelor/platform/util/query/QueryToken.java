package com.seldelor.platform.util.query;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.edm.EDMException;
import com.seldelor.proxy.api.edm.QueryFilter;
import com.seldelor.proxy.api.edm.QueryLiteral;
import com.seldelor.proxy.api.edm.QueryOp;
import com.seldelor.proxy.api.edm.QueryVar;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Locale;

/**
 * A token of a query: a keyword or operator, an attribute of the class queried, or a value. A
 * value is a number, true or false, or text in double quotes; any other word names an attribute
 * (a path such as OSRunning.OSName) of the class.
 */
public class QueryToken
{
	private static final Logger logger = LogFactory.getSimpleLogger(QueryToken.class.getName());

	private static final String[] OPERATORS = { "equals", "not-equals", "starts-with", "ends-with",
		"contains", "not-contains", "is-null", "is-not-null", "eval", "==", "!=", ">", ">=", "<", "<=",
		"not", "lower", "upper", "or", "and", "instanceof" };
	/**
	 * Codes of QueryOp; not-contains is contains, the parser wraps it in a not.
	 */
	private static final int[] CODES = { 1, 2, 3, 4, 5, 5, 7, 8, 9, 10, 20, 30, 40, 50, 60, 100,
		200, 300, 1000, 2000, 100000 };

	private String token = null;
	private String className = null;

	/**
	 * @param token the text of the token
	 * @param className the class whose attribute the token may name, or null
	 */
	public QueryToken(String token, String className)
	{
		this.token = token;
		this.className = className;
	}

	public String getToken()
	{
		return token;
	}

	/**
	 * The operator this token names.
	 */
	public QueryOp getQueryOp() throws EDMException, InvalidQueryStringException
	{
		for (int i = 0; i < OPERATORS.length; i++)
		{
			if (OPERATORS[i].equalsIgnoreCase(token))
				return new QueryOp(CODES[i]);
		}
		logger.debug("Not an operator: " + token);
		throw new InvalidQueryStringException(InvalidQueryStringException.QUERY_EXCEPTION.INVALID_OPERATOR);
	}

	/**
	 * The operand this token stands for: a literal for a number, a boolean or quoted text, else the
	 * attribute of the class that it names.
	 */
	public QueryFilter getQueryFilter() throws InvalidQueryStringException
	{
		if (token.length() >= 2 && token.startsWith("\"") && token.endsWith("\""))
			return new QueryLiteral(token.substring(1, token.length() - 1), false);
		if (isNumber(token))
			return new QueryLiteral(token, true);
		if ("true".equalsIgnoreCase(token) || "false".equalsIgnoreCase(token))
			return new QueryLiteral(token);
		Class memberClass = validate(className, token, false);
		return new QueryVar(null, className, token, memberClass);
	}

	private static boolean isNumber(String s)
	{
		try
		{
			Double.parseDouble(s);
			return Character.isDigit(s.charAt(s.length() - 1));
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}

	/**
	 * Checks that var (an attribute, or a path of attributes joined by dots) is an attribute of the
	 * class; with array, the attribute must hold many values (an array or a collection).
	 *
	 * @return the type of the attribute; null when the class is not given or is one the parser
	 *         was told to ignore
	 * @throws InvalidQueryStringException when the class has no such attribute
	 */
	public static Class validate(String className, String var, boolean array) throws InvalidQueryStringException
	{
		if (className == null)
			return null;
		Class cls = QueryParser.lookForClass(className);
		if (cls == null)
			return null;
		String[] path = var.split("\\.");
		Class type = cls;
		for (int i = 0; i < path.length; i++)
		{
			if (type.isArray())
				type = type.getComponentType();
			Method getter = getter(type, path[i]);
			if (getter == null)
			{
				logger.debug(className + " has no attribute " + var);
				throw new InvalidQueryStringException(InvalidQueryStringException.QUERY_EXCEPTION.INVALID_ATTRIBUTE);
			}
			type = getter.getReturnType();
		}
		if (array && !type.isArray() && !Collection.class.isAssignableFrom(type))
		{
			logger.debug(var + " of " + className + " holds a single value");
			throw new InvalidQueryStringException(InvalidQueryStringException.QUERY_EXCEPTION.INVALID_ATTRIBUTE);
		}
		return type;
	}

	private static Method getter(Class type, String attribute)
	{
		if (attribute.length() == 0)
			return null;
		String name = attribute.substring(0, 1).toUpperCase(Locale.ENGLISH) + attribute.substring(1);
		String[] prefixes = { "get", "is" };
		for (int i = 0; i < prefixes.length; i++)
		{
			try
			{
				return type.getMethod(prefixes[i] + name, new Class[0]);
			}
			catch (NoSuchMethodException e)
			{
				// try the next form
			}
		}
		return null;
	}

	public String toString()
	{
		return token;
	}
}
