/*
 * Turns a query string into a stream of Token objects for a parser, one call to getToken at a
 * time. Characters come from the string through ReaderInputStream and a pushback stream that holds
 * one unread character, always through readchar and unreadchar, which also move position_.
 * getToken2 skips whitespace and decides the token from the first character: quoted strings,
 * punctuation, digit runs, or identifier-like words that are looked up first in the shared
 * opTokens_ table and then in a fixed set of case-insensitive keywords. Tokens can be handed back
 * with ungetToken, at most two deep, and getToken2 returns those before reading more input;
 * lookAhead is built on that pair.
 */
package com.seldelor.proxy.api.edm.parser;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.edm.EDMException;
import com.seldelor.proxy.api.edm.QueryOp;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.logging.Level;

public class Lexer {
    private static final Logger log_ = LogFactory.getLogger(Lexer.class);
    /**
     * Evaluated once when the class loads, so a later change of log level does not switch tracing
     * on or off.
     */
    static final boolean TRACE = log_.isLoggable(Level.FINER);
    PushbackInputStream is_;
    /**
     * lasttok_ is the next token getToken2 will return and lasttok2_ the one after it; both are
     * filled only by ungetToken.
     */
    Token lasttok_ = null;
    Token lasttok2_ = null;
    /**
     * Counts characters read minus characters unread, plus tokens taken back out of pushback minus
     * tokens ungot; it is used for getPosition and error messages.
     */
    int position_ = 0;

    /**
     * Keyed by lowercase spelling; several spellings share one QueryOp code, e.g. "and" and "&&"
     * both hold 2000, and getToken2 picks the token type from that code.
     */
    static HashMap opTokens_ = new HashMap();
    static
    {
    	// If a QueryOp constructor throws, the error is logged and the entries after the failing
    	// one are not added to the table.
    	try {
        opTokens_.put("==", new QueryOp(10));
        opTokens_.put("!=", new QueryOp(20));
        opTokens_.put(">", new QueryOp(30));
        opTokens_.put(">=", new QueryOp(40));
        opTokens_.put("<", new QueryOp(50));
        opTokens_.put("<=", new QueryOp(60));
        opTokens_.put("equals", new QueryOp(1));
        opTokens_.put("not-equals", new QueryOp(2));
        opTokens_.put("starts-with", new QueryOp(3));
        opTokens_.put("ends-with", new QueryOp(4));
        opTokens_.put("contains", new QueryOp(5));
        opTokens_.put("eval", new QueryOp(9));
        opTokens_.put("is-null", new QueryOp(7));
        opTokens_.put("is-not-null", new QueryOp(8));
        opTokens_.put("or", new QueryOp(1000));
        opTokens_.put("||", new QueryOp(1000));
        opTokens_.put("and", new QueryOp(2000));
        opTokens_.put("&&", new QueryOp(2000));
        opTokens_.put("not", new QueryOp(100));
        opTokens_.put("!", new QueryOp(100));
        opTokens_.put("lower", new QueryOp(200));
        opTokens_.put("upper", new QueryOp(300));
        opTokens_.put("instanceof", new QueryOp(100000));
        }
        catch(EDMException e) { log_.error(ProxyApiLocalizedMessages.getFormattedString("Lexer.E.0", new Object[]{e})); }
    }

	/**
	 * No input is read here; the first character is read on the first getToken call.
	 */
	public Lexer(String query) throws QueryException
    {
    	try
    	{
    		// The pushback buffer holds a single character, so at most one character can be
    		// unread before the next read. The whole char value is kept on unread.
    		is_ = new PushbackInputStream(new ReaderInputStream(new StringReader(query))) {
    			// -1 marks an empty slot; stored values are char codes from ReaderInputStream, so
    			// they are never negative.
    			private int pushed_ = -1;

    			@Override
    			public int read() throws IOException
    			{
    				if (pushed_ >= 0) {
    					int c = pushed_;
    					pushed_ = -1;
    					return c;
    				}
    				return super.read();
    			}

    			@Override
    			public void unread(int b) throws IOException
    			{
    				// Allows only one unread between reads; a second unread throws, which callers
    				// turn into a QueryException through error.
    				if (pushed_ >= 0)
    					throw new IOException("Push back buffer is full");
    				pushed_ = b;
    			}
    		};
    	}
    	catch(Exception e)
    	{
    		error(ProxyApiLocalizedMessages.getFormattedString("Lexer.E.0", new Object[]{e})); 
    	}
    }

    /**
     * Same result as getToken2, plus a trace line when FINER logging was enabled at class load.
     */
    public Token getToken() throws QueryException
    {
        Token tok = getToken2();
        if (TRACE) {
            log_.debug( "getToken:" + tok);
        }
        return tok;
    }

    public Token getToken2() throws QueryException
    {
        try {
            if (lasttok_ != null) {
                Token t = lasttok_;
                lasttok_ = lasttok2_;
                lasttok2_ = null;
                // Undoes the decrement that ungetToken made, so a token read, ungot and read again
                // leaves position_ where it was.
                ++position_;
                return t;
            }

            int c = -1;
            String value = "";

            // Character.isWhitespace(-1) is false, so end of input stops this loop and falls into
            // case -1.
            for (c = readchar(); Character.isWhitespace(c); c = readchar())
            	;

            switch (c) {
                case -1:
                    return new Token(Token.Type.EOF);
                case 34:  //'"' - double quote
                    c = readchar();
                    // Characters up to the matching double quote form the value; for "a\"b" the
                    // value is a"b.
                    while (c != 34) { //'"' - double quote
                        // An unterminated string ends at end of input and returns the text
                        // collected so far, without an error.
                        if (c == -1)
                            break;
                        value += (char)c;
                        // A backslash followed by the closing quote adds only the quote; before
                        // any other character the character is put back and the loop then keeps
                        // the backslash too, so "a\n" yields the three characters a, backslash, n.
                        for (c = readchar(); c == 92; c = readchar()) {//'\\' - backslash
                            int d = readchar();
                            if (d != 34) {  //'"' - double quote
                                unreadchar(d);
                                break;
                            }
                            value += (char)d;
                        }
                    }
                    return new Token(Token.Type.STRING, value);
                case 39: //'\''
                    c = readchar();
                    // Same scanning for single quotes; a double quote inside needs no escape, so
                    // 'say "hi"' gives say "hi".
                    while (c != 39) { //'\''
                        if (c == -1)
                            break;
                        value += (char)c;
                        for (c = readchar(); c == 92; c = readchar()) { //'\\' - backslash
                            int d = readchar();
                            if (d != 39) { //'\'' - single quote
                                unreadchar(d);
                                break;
                            }
                            value += (char)d;
                        }
                    }
                    return new Token(Token.Type.STRING, value);
                case 40: //'(' - left parenthesis
                    return new Token(Token.Type.LPAREN);
                case 41: //')' - right parenthesis
                    return new Token(Token.Type.RPAREN);
                case 91: //'[' - left bracket
                    return new Token(Token.Type.LBRACKET);
                case 93: //']' - right bracket
                    return new Token(Token.Type.RBRACKET);
                case 44: //',' - comma
                    return new Token(Token.Type.COMMA);
                case 46: //'.' - dot
                    return new Token(Token.Type.DOT);
                case 58: //':' - colon
                    return new Token(Token.Type.COLON);
                default:
                    // A digit run becomes NUMERIC and the first non-digit is put back, so "12abc"
                    // yields NUMERIC(12) and then ID(abc).
                    while (Character.isDigit(c)) {
                        value += (char)c;
                        c = readchar();
                    }
                    if (value.length() != 0) {
                        unreadchar(c);
                        return new Token(Token.Type.NUMERIC, value);
                    }
                    // A backslash followed by a non-identifier character adds only that character,
                    // so "a\ b" collects "a b"; followed by an identifier character, the backslash
                    // itself is kept.
                    while( true )
                    {
                        if (c == 92) { //'\\' - backslash
                            int d = readchar();
                            if (!isIdChar(d)) {
                                value += (char)d;
                                c = readchar();
                                continue;
                            }
                            unreadchar(d);
                        }

                        if (!isIdChar(c))
                            break;
                        value += (char)c;
                        c = readchar();
                    }

                    // When no word was collected, c is left consumed and passed to getOperator as
                    // a possible one- or two-character symbol.
                    if (value.length() != 0)
                        unreadchar(c);
                    QueryOp op = getOperator(c, value);
                    if (op != null) {
                        // The token type follows the QueryOp code from the table: 7 and 8
                        // (is-null, is-not-null) give POSTOP, 200 and 300 give FUNCTION, and every
                        // code without its own case gives OP.
                        switch (op.getOp())
						{
                            case 7:
                            case 8:
                            	return new Token(Token.Type.POSTOP, op);
                            case 100:
                            {
                                // "not in" is joined into one NOT_IN token: lookAhead shows IN,
                                // getToken consumes it, and neither token's QueryOp is kept.
                                Token t = lookAhead();
                                if (t.getType() == Token.Type.IN) {
                                    t = getToken();
                                    return new Token(Token.Type.NOT_IN);
                                }
                                return new Token(Token.Type.UNOP, op);
                            }
                            case 200:
                            case 300:
                            	return new Token(Token.Type.FUNCTION, op);
                            case 1000:
                            	return new Token(Token.Type.RELOP_OR, op);
                            case 2000:
                            	return new Token(Token.Type.RELOP_AND, op);
                            case 100000:
                            	return new Token(Token.Type.JAVAOP, op);
                            default:
                            	return new Token(Token.Type.OP, op);
                        }
                    }
                    if (value.length() != 0)
                    {
                    	 // Checked before the keywords, so a word with any wildcard or escaped
                    	 // character is never treated as a keyword.
                    	 if (hasWildChars(value))
                         {
                             return new Token(Token.Type.WILDID, value);
                         }
                    	 if (value.equalsIgnoreCase("SELECT"))
                         {
                             return new Token(Token.Type.SQL_SELECT, value);
                         }
                    	 if (value.equalsIgnoreCase("EXCLUDING"))
                         {
                             return new Token(Token.Type.EXCLUDING, value);
                         }
                    	 if (value.equalsIgnoreCase("FROM"))
                         {
                             return new Token(Token.Type.SQL_FROM, value);
                         }
                    	 if (value.equalsIgnoreCase("WHERE"))
                         {
                             return new Token(Token.Type.SQL_WHERE, value);
                         }
                    	 if (value.equalsIgnoreCase("EXISTS"))
                         {
                             return new Token(Token.Type.EXISTS, value);
                         }
                    	 if (value.equalsIgnoreCase("ONLY"))
                         {
                             return new Token(Token.Type.SQL_ONLY, value);
                         }
                    	 if (value.equalsIgnoreCase("IN"))
                         {
                             return new Token(Token.Type.IN, value);
                         }
                    	 // ROW and ROWS both produce ROWS, with the source spelling kept as the
                    	 // value.
                    	 if (value.equalsIgnoreCase("ROW"))
                         {
                             return new Token(Token.Type.ROWS, value);
                         }
                    	 if (value.equalsIgnoreCase("ROWS"))
                         {
                             return new Token(Token.Type.ROWS, value);
                         }
                    	 if (value.equalsIgnoreCase("ASC"))
                         {
                             return new Token(Token.Type.ASC, value);
                         }
                    	 if (value.equalsIgnoreCase("ASCENDING"))
                         {
                             return new Token(Token.Type.ASC, value);
                         }
                    	 if (value.equalsIgnoreCase("DESC"))
                         {
                             return new Token(Token.Type.DESC, value);
                         }
                    	 if (value.equalsIgnoreCase("DESCENDING"))
                         {
                             return new Token(Token.Type.DESC, value);
                         }
                         if (value.equalsIgnoreCase("FETCH"))
                         {
                           // getValue is null for punctuation and operator tokens, hence the null
                           // check; "FETCH FIRST" becomes one token whose value is both words
                           // joined by one space.
                           Token t = getToken2();
                           String v1 = t.getValue();
                           if ((v1 != null) && (v1.equalsIgnoreCase("FIRST"))) {
                             return new Token(Token.Type.FETCH_FIRST, value + " " + v1);
                           }
                           // Any other following token is given back, so it is returned by the
                           // next getToken2 call and FETCH stands alone as ID.
                           ungetToken(t);
                           return new Token(Token.Type.ID, value);
                         }
                         if (value.equalsIgnoreCase("ORDER"))
                         {
                           Token t = getToken2();
                           String v1 = t.getValue();
                           if ((v1 != null) && (v1.equalsIgnoreCase("BY"))) {
                             return new Token(Token.Type.ORDER_BY, value + " " + v1);
                           }
                           ungetToken(t);
                           return new Token(Token.Type.ID, value);
                         }
                         

                         return new Token(Token.Type.ID, value);
                     }
                     // Reached for a character that starts no token, such as ';': getOperator has
                     // put it back and returned null, and error throws a QueryException with the
                     // current position.
                     error(ProxyApiLocalizedMessages.getString("Lexer.E.1"));
                    break;
            }
        }
        catch(IOException  e) {
            error(ProxyApiLocalizedMessages.getFormattedString("Lexer.E.2", new Object[] {e}));
        }
        return new Token(Token.Type.EOF);
    }

    /**
     * Because '-', '|' and the other wildcard characters count here, "not-equals" and "||" are
     * read as whole words and matched through the word path of getOperator.
     */
    boolean isIdChar(int c)
    {
        if (Character.isLetterOrDigit(c))
            return true;
        if (isWildChar(c))
            return true;
        switch (c) {
            case 35: //'#'
            case 64: //'@'
            case 92: //'\\'
            case 95: //'_'
                return true;
        }
        return false;
    }

    boolean isWildChar(int c)
    {
        switch (c) {
            case 42: //'*'
            case 43: //'+'
            case 63: //'?'
                return true;
            case 36: //'$'
            case 45: //'-'
            case 94: //'^'
            case 123: //'{'
            case 124: //'|'
            case 125: //'}'
                return true;
        }
        return false;
    }

    /**
     * The second test catches characters that entered a word through a backslash escape, such as
     * the space in "a\ b", which then gives WILDID.
     */
    boolean hasWildChars(String value)
    {
        for (int count = 0; count < value.length(); count++) {
            if (isWildChar(value.charAt(count)))
                return true;
            if (!isIdChar(value.charAt(count)))
                return true;
        }

        return false;
    }

    /**
     * A non-empty word is matched case-insensitively against the table and returns null if absent;
     * an empty word means c is a symbol that may take one more character.
     */
    private QueryOp getOperator(int c, String word) throws QueryException
    {
        try {
            String value;
            QueryOp op;
            if (word.length() != 0) {
                word = word.toLowerCase();
                op = (QueryOp)opTokens_.get(word);
                return op;
            }
            // allow appends the second character only when it matches, so ">=" gives ">=" while
            // ">5" gives ">" and leaves '5' for the next token.
            value = Character.toString((char)c);
            switch (c) {
                case 33: // '!'
                    value += allow('=');
                    break;

                case 38: // '&'
                    value += allow('&');
                    break;

                case 124: // '|'
                    value += allow('|');
                    break;

                case 60: // '<'
                    value += allow('=');
                    break;

                case 61: // '='
                    value += allow('=');
                    break;

                case 62: // '>'
                    value += allow('=');
                    break;

                // The character was already pushed back by the caller, so this is a second unread.
                // With the one-character buffer it throws IOException, which is reported as a lexer
                // error.
                default:
                    unreadchar(c);
                    return null;
            }
            op = (QueryOp)opTokens_.get(value);
            // A single "=" has no table entry, so it is reported as an error, while "==" is found.
            if (op == null)
                error(ProxyApiLocalizedMessages.getFormattedString("Lexer.E.3", new Object[]{value}));
            return op;
        }
        catch(IOException ex)
        {
            error(ProxyApiLocalizedMessages.getFormattedString("Lexer.E.2", new Object[] {ex}));
            return null;
        }
    }

    /**
     * Consumes the next character only when it equals ch; otherwise puts it back and returns an
     * empty string.
     */
    private String allow(char ch) throws IOException
    {
        int i = readchar();

        if (ch == i) {
            return Character.toString(ch);
        } else {
            unreadchar(i);
            return "";
        }
    }

    /**
     * The most recently ungot token is returned first: ungetting B and then A makes getToken2
     * return A and then B. A third unget while two are held raises a QueryException through error.
     */
    public void ungetToken(Token t) throws QueryException
    {
        if (TRACE)
         log_.debug("ungetToken: " + t);
        if (lasttok2_ != null)
        {
            try
            {
                throw new Exception();
            }
            catch(Exception ex)
            { ex.printStackTrace();
              error(ProxyApiLocalizedMessages.getString("Lexer.E.5"));
            }
        }
        lasttok2_ = lasttok_;
        lasttok_ = t;
        --position_;
    }

    /**
     * Net effect on position_ is zero: getToken adds one only if a token came from pushback, and
     * ungetToken subtracts one.
     */
    public Token lookAhead() throws QueryException
    {
        Token t = getToken();
        ungetToken(t);
        return t;
    }

    public int getPosition()
    {
        return position_;
    }

    /**
     * Always throws, so callers never continue past a call to it.
     */
    public void error(String message) throws QueryException
    {
        log_.debug("token error: " + message + ", at position: " + position_);
        throw new QueryException(ProxyApiLocalizedMessages.getFormattedString("Lexer.E.6",
        		new Object[] {message,Integer.toString(position_)}));
    }

    /**
     * Each read increments position_, including a read that returns -1 at end of input.
     */
    private int readchar()
        throws IOException
    {
        int c = is_.read();
        ++position_;
        if (TRACE)
            log_.debug( "readchar: " + Character.toString((char)c) + "(" + c + ")" + ", pos: " + position_);
        return c;
    }

    private void unreadchar(int c)
        throws IOException
    {
        // End of input is not pushed back; StringReader keeps returning -1, so the next read sees
        // the end again, while position_ is still decremented to balance readchar.
        if (c != -1)
            is_.unread(c);
        --position_;
        if (TRACE)
        	log_.debug("unreadchar: " + Character.toString((char)c) + "(" + c + ")" + ", pos: " + position_);
    }
 
    /**
     * read returns the whole char code from the Reader rather than a byte, which the pushback
     * stream passes through unchanged because its own buffer is never filled.
     */
    class ReaderInputStream extends InputStream
	{
		
		protected Reader reader_;
		
		@SuppressWarnings("unused")
		private ReaderInputStream() {
			super();
		}
		
		public ReaderInputStream(Reader reader)
		{
			super();
			reader_ = reader; 
		}
		
		@Override
		public int read() throws IOException
		{
			return reader_.read();
		}
		
		@Override
		public void close() throws IOException
		{
			reader_.close();
		}
		
		/**
		 * InputStream.mark cannot throw a checked exception, so an IOException from the Reader is
		 * rethrown wrapped in RuntimeException.
		 */
		@Override
		public synchronized void mark(int readlimit) {
			
			try
			{			
				reader_.mark(readlimit);
			}
			catch(IOException ex)
			{
				throw new RuntimeException(ex); 
			}
		}
		
		@Override
		public synchronized void reset() throws IOException
		{
			reader_.reset();
		}
		
		@Override
		public boolean markSupported()
		{
			return true;
		}

	}
}
