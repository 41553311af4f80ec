package com.seldelor.platform.util.query;

/**
 * One comparison of a query, as its tokens: the attribute on the left, the operator and the value
 * on the right. A null-test operator (is-null, is-not-null) has no right token.
 */
public class QueryExpression
{
	private QueryToken left = null;
	private QueryToken operand = null;
	private QueryToken right = null;

	public QueryExpression(QueryToken left, QueryToken operand, QueryToken right)
	{
		this.left = left;
		this.operand = operand;
		this.right = right;
	}

	public QueryToken getLeft()
	{
		return left;
	}

	public QueryToken getOperand()
	{
		return operand;
	}

	public QueryToken getRight()
	{
		return right;
	}

	public String toString()
	{
		return left + " " + operand + (right == null ? "" : " " + right);
	}
}
