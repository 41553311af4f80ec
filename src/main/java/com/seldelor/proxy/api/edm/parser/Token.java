/*
 * Carries one lexical unit from Lexer to the parser: a Type plus either a text value or a QueryOp,
 * never both. Lexer builds tokens through the three package-private constructors and the parser
 * reads them back through getType, getValue and getOp. toString gives the readable forms that
 * appear in Lexer's trace logging and in its tokens' debug output.
 */
package com.seldelor.proxy.api.edm.parser;

import com.seldelor.proxy.api.edm.QueryOp;

public class Token {
	
	/**
     *  EOF            - end of input
     *  ID             - identifier
     *  WILDID         - identifier containing wildcard characters
     *  OP             - ==  !=  >  >=  <  <=  equals  not-equals  starts-with  ends-with  contains  eval
     *  POSTOP         - is-null / is-not-null
     *  UNOP           - not  !
     *  RELOP_AND      - and  &&
     *  RELOP_OR       - or  ||
     *  FUNCTION       - lower  upper
     *  DOT            - .
     *  STRING         - '....' or "...."
     *  NUMERIC        - 0..9+
     *  LPAREN         - (
     *  RPAREN         - )
     *  LBRACKET       - [
     *  RBRACKET       - ]
     *  COMMA          - ,
     *  COLON          - :
     *  SQL_SELECT     - SELECT
     *  SQL_FROM       - FROM
     *  SQL_WHERE      - WHERE
     *  EXISTS         - EXISTS
     *  JAVAOP         - instanceof
     *  SQL_ONLY       - ONLY
     *  IN             - IN
     *  NOT_IN         - NOT IN
     *  ORDER_BY       - ORDER BY
     *  FETCH_FIRST    - FETCH FIRST
     *  ROWS           - ROW / ROWS
     *  ASC            - ASC / ASCENDING
     *  DESC           - DESC / DESCENDING
     *  EXCLUDING      - EXCLUDING
     */
    enum Type {
    	EOF,
		ID,       
		WILDID,   
		OP,       
		RELOP_OR, 
		RELOP_AND,
		UNOP,     
		POSTOP,   
		FUNCTION, 
		DOT,      
		STRING,   
		NUMERIC,  
		LPAREN,   
		RPAREN,   
		LBRACKET, 
		RBRACKET, 
		COMMA,    
		COLON,    
		SQL_SELECT,
		SQL_FROM, 
		SQL_WHERE,
		EXISTS,   
		JAVAOP,    
		SQL_ONLY, 
		IN,       
		NOT_IN,   
		ORDER_BY,
		FETCH_FIRST,
		ROWS,
		ASC,
		DESC,
		EXCLUDING;
    }

    /**
     * Used for punctuation and EOF; value and op stay null, which is why Lexer checks getValue for
     * null when it looks past FETCH and ORDER.
     */
    Token(Type type)
    {
        type_ = type;
        value_ = null;
        op_ = null;
    }

    /**
     * Used for strings, numbers, identifiers and keywords; the keyword tokens keep their source
     * spelling, such as "rows" for ROWS.
     */
    Token(Type type, String value)
    {
        type_ = type;
        value_ = value;
        op_ = null;
    }

    /**
     * Used for operator tokens; the QueryOp comes from the shared table in Lexer, so tokens with
     * the same spelling hold the same QueryOp object.
     */
    Token(Type type, QueryOp op)
    {
        type_ = type;
        value_ = null;
        op_ = op;
    }

    /**
     * Value tokens show their text and operator tokens their QueryOp, while keyword tokens print
     * fixed text: SQL_ONLY prints "ONLY" and ASC prints "ASCENDING" whatever spelling was read.
     * Every current Type has its own case, so "UNKNOWN" appears only for a Type added without one.
     */
    @Override
    public String toString()
    {
        switch (type_) {
        case EOF:
            return "EOF";
            
        case ID:
        	return "ID(" + value_ + ")";
        	
        case SQL_SELECT:
            return "SQL_SELECT";
            
        case SQL_FROM:
            return "SQL_FROM";

        case SQL_ONLY:
            return "ONLY";
            
        case SQL_WHERE: 
            return "SQL_WHERE";
            
        case EXISTS: 
            return "EXISTS";
            
        case WILDID: 
        	return "WILDID(" + value_ + ")";
        	
        case OP: 
        	return "OP(" + op_ + ")";
        	
        case RELOP_OR: 
            return "RELOP_OR(" + op_ + ")";
            
        case RELOP_AND:
            return "RELOP_AND(" + op_ + ")";
            
        case UNOP:
            return "UNOP(" + op_ + ")";
            
        case POSTOP: 
        	return "POSTOP(" + op_ + ")";
        	
        case FUNCTION: 
        	return "FUNCTION(" + op_ + ")";
        	
        case DOT: 
        	return "DOT";
        	
        case STRING:
        	return "STRING(" + value_ + ")";
        	
        case NUMERIC:
            return "NUMERIC(" + value_ + ")";
            
        case LPAREN:
            return "LPAREN";
            
        case RPAREN: 
        	return "RPAREN";
        	
        case LBRACKET: 
        	return "LBRACKET";
        	
        case RBRACKET: 
        	return "RBRACKET";
        	
        case COMMA: 
        	return "COMMA";
        	
        case COLON: 
        	return "COLON";
        	
        case JAVAOP: 
            return "JAVAOP(" + op_ + ")";
        	
        case IN: 
        	return "IN";
        	
        case NOT_IN: 
        	return "NOT IN";
        	
        case ORDER_BY:
        	return "ORDER BY";
        	
        case ASC:
        	return "ASCENDING";
        	
        case DESC:
        	return "DESCENDING";
        	
        case FETCH_FIRST:
        	return "FETCH FIRST";
        	
        case ROWS:
        	return "ROWS";
        	
        case EXCLUDING:
        	return "EXCLUDING";
        	
        default: 
        	return "UNKNOWN";
        }
    }

    /**
     * Null unless the token was built with the QueryOp constructor.
     */
    QueryOp getOp()
    {
        return op_;
    }

    /**
     * Null for tokens built with the type-only or QueryOp constructor.
     */
    String getValue()
    {
        return value_;
    }

    Type getType()
    {
        return type_;
    }

    /**
     * Set once in a constructor and never changed, since the class has no setters.
     */
    private Type type_;
    private String value_;
    private QueryOp op_;
}
