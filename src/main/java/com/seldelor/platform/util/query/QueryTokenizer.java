package com.seldelor.platform.util.query;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Splits a query (its operators and parentheses already set apart by blanks) into tokens. A
 * token in double quotes is one token, blanks included, and keeps its quotes. Reading past the
 * last token throws NoSuchElementException; peeking past it gives null.
 */
public class QueryTokenizer
{
	private final List<QueryToken> tokens = new ArrayList<QueryToken>();

	/**
	 * Index of the next token to read.
	 */
	private int next = 0;

	/**
	 * @param query the query text
	 * @param className the class whose attributes the tokens name, or null
	 */
	public QueryTokenizer(String query, String className)
	{
		StringBuffer token = new StringBuffer();
		boolean quoted = false;
		for (int i = 0; i < query.length(); i++)
		{
			char c = query.charAt(i);
			if (c == '"')
			{
				quoted = !quoted;
				token.append(c);
			}
			else if (!quoted && Character.isWhitespace(c))
			{
				add(token, className);
			}
			else
			{
				token.append(c);
			}
		}
		add(token, className);
	}

	private void add(StringBuffer token, String className)
	{
		if (token.length() > 0)
		{
			tokens.add(new QueryToken(token.toString(), className));
			token.setLength(0);
		}
	}

	/**
	 * Starts over and reads the first token.
	 */
	public QueryToken getFirstToken()
	{
		next = 0;
		return getNextToken();
	}

	public QueryToken getNextToken()
	{
		if (next >= tokens.size())
			throw new NoSuchElementException();
		return tokens.get(next++);
	}

	/**
	 * The token getNextToken would read, without reading it; null after the last token.
	 */
	public QueryToken peekNextToken()
	{
		return next < tokens.size() ? tokens.get(next) : null;
	}

	/**
	 * The token before the one read last; null when fewer than two tokens were read.
	 */
	public QueryToken peekPreviousToken()
	{
		return next >= 2 ? tokens.get(next - 2) : null;
	}

	public boolean hasMoreTokens()
	{
		return next < tokens.size();
	}
}
